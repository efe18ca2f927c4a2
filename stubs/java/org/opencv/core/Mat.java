// Stand-in for OpenCV's Mat: nativeObj points at a native ARGB pixel buffer with its width and
// height (see stubs/native/nativeimageprocessing.c). The size given to the constructor is not
// used: Utils.a sizes the buffer from the bitmap. a() releases the buffer (Mat.release).
package org.opencv.core;

import org.opencv.android.a;

public class Mat {
    public long nativeObj;

    static {
        a.a();
    }

    public Mat() {
        nativeObj = nCreate();
    }

    public Mat(int rows, int cols, int type) {
        nativeObj = nCreate();
    }

    public void a() {
        if (nativeObj != 0) {
            nRelease(nativeObj);
            nativeObj = 0;
        }
    }

    static native long nCreate();

    static native void nRelease(long nativeObj);
}
