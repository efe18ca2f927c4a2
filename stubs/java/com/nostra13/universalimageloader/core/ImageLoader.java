// Stand-in for Universal-Image-Loader's ImageLoader (com.nostra13.universalimageloader.core):
// A = getInstance; init(configuration) sets b_3 = the configuration, c = the engine and n = the
// default loading listener. PickerAdapter inlines displayImage and needs init to have run first.
package com.nostra13.universalimageloader.core;

import android.content.Context;

public final class ImageLoader {
    private static volatile ImageLoader instance;

    public ImageLoaderConfiguration b_3;
    public ImageLoaderEngine c;
    public O3.i_2 n;

    public static ImageLoader A() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        if (b_3 == null) {
            b_3 = configuration;
            c = new ImageLoaderEngine(configuration);
            n = new O3.i_2();
        }
    }

    /** init with the default configuration for this context, once. */
    public void init(Context context) {
        if (b_3 == null) {
            init(new ImageLoaderConfiguration(context));
        }
    }
}
