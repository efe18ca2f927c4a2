// Stand-in for Universal-Image-Loader's ImageLoaderEngine
// (com.nostra13.universalimageloader.core): d = the task executor, e = the memory-cache key each
// view is waiting for (by view id), f = one lock per image uri.
package com.nostra13.universalimageloader.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    public final ExecutorService d;
    public final Map<Integer, String> e = Collections.synchronizedMap(new HashMap<>());
    public final WeakHashMap f = new WeakHashMap();

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        this.d = Executors.newFixedThreadPool(3, runnable -> {
            Thread thread = new Thread(runnable, "uil-pool");
            thread.setDaemon(true);
            return thread;
        });
    }
}
