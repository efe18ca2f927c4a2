// Stand-in for Universal-Image-Loader's ImageLoadingInfo (com.nostra13.universalimageloader.core):
// what one display request carries into its LoadAndDisplayImageTask.
package com.nostra13.universalimageloader.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike the library's class, no progress listener is carried here.
 */
public final class ImageLoadingInfo {
    public final String uri;
    public final e1.c_2 imageAware;
    public final B5.c_2 targetSize;
    public final String memoryCacheKey;
    public final DisplayImageOptions options;
    public final O3.i_2 listener;
    public final ReentrantLock lock;

    public ImageLoadingInfo(String uri, e1.c_2 imageAware, B5.c_2 targetSize, String memoryCacheKey, DisplayImageOptions options, O3.i_2 listener, ReentrantLock lock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}
