// Stand-in for OpenCV's android Utils: a(bitmap, mat) = bitmapToMat, copying the bitmap's ARGB
// pixels into the Mat's native buffer at the bitmap's size; b(bitmap, mat) = matToBitmap, copying
// the Mat's pixels into the bitmap (the part that both cover).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {

    public static void a(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        nSetPixels(mat.nativeObj, width, height, pixels);
    }

    public static void b(Bitmap bitmap, Mat mat) {
        int width = Math.min(bitmap.getWidth(), nWidth(mat.nativeObj));
        int height = Math.min(bitmap.getHeight(), nHeight(mat.nativeObj));
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = new int[width * height];
        nGetPixels(mat.nativeObj, width, height, pixels);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    static native void nSetPixels(long mat, int width, int height, int[] pixels);

    static native void nGetPixels(long mat, int width, int height, int[] pixels);

    static native int nWidth(long mat);

    static native int nHeight(long mat);
}
