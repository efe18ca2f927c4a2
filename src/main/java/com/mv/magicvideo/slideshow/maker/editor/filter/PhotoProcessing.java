/*
 * Runs a native image filter or enhancement on a Bitmap through OpenCV Mats and returns the result
 * as a new Bitmap of the same size and config. The source is copied into a Mat, the native routine
 * fills an output Mat, and that Mat is copied back out. Both Mats are released before returning.
 */
package com.mv.magicvideo.slideshow.maker.editor.filter;

import android.graphics.Bitmap;

import imaging.MatTypes;

import org.opencv.android.Utils;
import org.opencv.android.a;
import org.opencv.core.Mat;

public abstract class PhotoProcessing {
	
	private static native void nativeApplyFilter(int filter, int opt, long imageIn, long imageOut);
	private static native void nativeEnhanceImage(int filter, int opt, long imageIn, long imageOut);

	// call native code to apply filter
	public static Bitmap filterBitmap(Bitmap src, int filter, int opt) {
		
		Bitmap destBitmap = null;
		
		Mat matIn = new Mat(src.getWidth(), src.getHeight(), MatTypes.DEFAULT_TYPE);
		Mat matOut = new Mat();
		Utils.a(src, matIn);

		// codes 300-599 select an enhancement, others a filter; the last two digits pick which one
		if( filter/300 == 1 ){
			// For example, filter 305 gives 305/300 = 1, so enhancement 5 runs; filter 12 runs
			// filter 12, and filter 612 gives 612/300 = 2, so filter 12 runs.
			nativeEnhanceImage(filter % 100, opt, matIn.nativeObj, matOut.nativeObj);
		}
		else{
			nativeApplyFilter(filter % 100, opt, matIn.nativeObj, matOut.nativeObj);
		}
		
		// The input Mat is released once the native call has returned, because it is no longer
		// read.
		matIn.a();

		destBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
		Utils.b(destBitmap, matOut);
    	matOut.a();
    	return destBitmap;
	}

    static {
    	// The native library is loaded only when a.a() returns true.
    	if (a.a()) {
    		System.loadLibrary("nativeimageprocessing");
        }
    }
}
