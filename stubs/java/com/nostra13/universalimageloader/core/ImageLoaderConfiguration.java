// Stand-in for Universal-Image-Loader's ImageLoaderConfiguration
// (com.nostra13.universalimageloader.core): a = resources, b / c = the largest image width and
// height kept in memory (0 = the screen's), q = the default display options, m = the memory cache
// (f = get). Built from a context with the library's defaults.
package com.nostra13.universalimageloader.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class ImageLoaderConfiguration {
    public final Resources a;
    public final int b;
    public final int c;
    public final DisplayImageOptions q;
    public final MemoryCache m;

    public ImageLoaderConfiguration(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext().getResources() : context.getResources();
        this.b = 0;
        this.c = 0;
        this.q = new DisplayImageOptions(new DisplayImageOptions());
        this.m = new MemoryCache((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 32L * 1024 * 1024));
    }

    /** The memory cache, sized in bytes (LruMemoryCache). */
    public static final class MemoryCache extends LruCache<String, Bitmap> {
        public MemoryCache(int maxBytes) {
            super(maxBytes);
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }

        public Bitmap f(String key) {
            return get(key);
        }
    }
}
