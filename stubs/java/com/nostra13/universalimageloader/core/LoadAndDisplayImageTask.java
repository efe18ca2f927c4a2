// Stand-in for Universal-Image-Loader's LoadAndDisplayImageTask
// (com.nostra13.universalimageloader.core): under the uri's lock it takes the bitmap from the
// memory cache or decodes it (assets://, file:// or a plain path), sampled down to the target
// size, caches it when the options say so, and shows it on the handler's thread (the main
// looper) unless the view has been given another image meanwhile.
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LoadAndDisplayImageTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final ImageLoadingInfo info;
    public final Handler handler;

    public LoadAndDisplayImageTask(ImageLoaderEngine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        info.lock.lock();
        try {
            bitmap = engine.configuration.m.f(info.memoryCacheKey);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = decode();
                if (bitmap != null && info.options.b) {
                    engine.configuration.m.put(info.memoryCacheKey, bitmap);
                }
            }
        } finally {
            info.lock.unlock();
        }
        if (bitmap == null) {
            return;
        }
        Bitmap loaded = bitmap;
        Runnable display = () -> {
            Integer viewId = info.imageAware.w();
            if (info.memoryCacheKey.equals(engine.e.get(viewId))) {
                O3.i_2.D(loaded, info.imageAware);
                engine.e.remove(viewId);
            }
        };
        if (handler != null) {
            handler.post(display);
        } else {
            display.run();
        }
    }

    private Bitmap decode() {
        byte[] data;
        try (InputStream in = open(info.uri)) {
            data = readAll(in);
        } catch (IOException e) {
            // A failed read only returns here and nothing is shown, whereas the library reports
            // the failure to its loading listener and can show the options' failure image.
            e.printStackTrace();
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sample = 1;
        int width = info.targetSize.b;
        int height = info.targetSize.c;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private InputStream open(String uri) throws IOException {
        if (uri.startsWith("assets://")) {
            return engine.configuration.a.getAssets().open(uri.substring("assets://".length()));
        }
        if (uri.startsWith("file://")) {
            return new FileInputStream(uri.substring("file://".length()));
        }
        return new FileInputStream(uri);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
