// Stand-in for OpenCV's loader (OpenCVLoader.initDebug, renamed a.a()): loads the native library
// that holds the Mat and Utils stand-ins' pixel buffers and reports success.
package org.opencv.android;

public class a {
    public static boolean loaded;

    public static synchronized boolean a() {
        if (!loaded) {
            System.loadLibrary("nativeimageprocessing");
            loaded = true;
        }
        return true;
    }
}
