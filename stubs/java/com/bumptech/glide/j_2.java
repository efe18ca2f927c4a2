// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): B = load(model),
// z = into(ImageView); the options (placeholder j, apply a, centre crop ...) come from BaseRequestOptions. A
// model may be a file path, File, Uri (file, content, android.resource, asset, http), resource
// id, Bitmap or Drawable. Local images are decoded at once with BitmapFactory, sampled down to the
// view's size (or the screen when the view has none yet); a file that is no image (a video) shows
// a frame from MediaMetadataRetriever. http(s) models are fetched on Glide's worker threads (the
// URL goes through network.ServerAddress) and shown from the main looper. The placeholder shows
// until the image is set; a newer load into the same view wins.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Unlike Glide's RequestBuilder, which asserts it is on the main thread and waits for the view's
 * laid-out size, z here runs on any thread, decodes local images synchronously on it, and takes
 * the size from layout params or the screen when the view has none yet.
 */
public class j_2<TranscodeType> extends BaseRequestOptions<j_2<TranscodeType>> {
    private static final Map<ImageView, Object> CURRENT = Collections.synchronizedMap(new WeakHashMap<>());

    public final b_2 glide;
    public final l_2 requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context C;
    public Object model;

    public j_2(b_2 glide, l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.C = context;
    }

    public j_2<TranscodeType> B(Object model) {
        this.model = model;
        return this;
    }

    public ImageView z(ImageView view) {
        Object token = new Object();
        // A newer load into the same view replaces this token, so show drops the older result;
        // unlike Glide, which cancels the earlier request, an earlier download here still runs to
        // its end.
        CURRENT.put(view, token);
        showPlaceholder(view);
        Object source = model;
        if (source == null) {
            return view;
        }
        if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
            return view;
        }
        int[] size = targetSize(view);
        if (source instanceof Bitmap) {
            show(view, token, (Bitmap) source, size);
            return view;
        }
        if (source instanceof Integer) {
            int id = (Integer) source;
            Bitmap bitmap = decode(readResource(id), size);
            if (bitmap != null) {
                show(view, token, bitmap, size);
            } else {
                view.setImageResource(id);
            }
            return view;
        }
        Uri uri = toUri(source);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            String url = network.ServerAddress.rewrite(uri.toString());
            // Each http load downloads again: unlike Glide, no memory or disk cache is checked
            // first, so the disk cache strategy and signature options have no effect here.
            glide.sourceExecutor.execute(() -> {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(download(url), size);
                } catch (IOException e) {
                    // A failed load only prints the trace and leaves the placeholder showing; this
                    // stub has no error drawable or request listener to report to.
                    e.printStackTrace();
                }
                Bitmap loaded = bitmap;
                if (loaded != null) {
                    glide.mainHandler.post(() -> show(view, token, loaded, size));
                }
            });
            return view;
        }
        Bitmap bitmap = null;
        try {
            bitmap = decode(readLocal(uri), size);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            bitmap = videoFrame(uri, size);
        }
        if (bitmap != null) {
            show(view, token, bitmap, size);
        }
        return view;
    }

    private void showPlaceholder(ImageView view) {
        if (placeholderId == 0) {
            return;
        }
        try {
            view.setImageDrawable(C.getResources().getDrawable(placeholderId, theme != null ? theme : C.getTheme()));
        } catch (RuntimeException e) {
            view.setImageDrawable(null);
        }
    }

    private void show(ImageView view, Object token, Bitmap bitmap, int[] size) {
        if (CURRENT.get(view) != token) {
            return;
        }
        if (transformation != null) {
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = transformation.transform(bitmap, view.getWidth(), view.getHeight());
            } else {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        view.setImageBitmap(bitmap);
    }

    private int[] targetSize(ImageView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width <= 0 && params != null && params.width > 0) {
            width = params.width;
        }
        if (height <= 0 && params != null && params.height > 0) {
            height = params.height;
        }
        DisplayMetrics metrics = C.getResources().getDisplayMetrics();
        int max = Math.max(metrics.widthPixels, metrics.heightPixels);
        if (max <= 0) {
            max = 1080;
        }
        return new int[]{width > 0 ? width : max, height > 0 ? height : max};
    }

    private static Uri toUri(Object source) {
        if (source instanceof Uri) {
            return (Uri) source;
        }
        if (source instanceof File) {
            return Uri.fromFile((File) source);
        }
        String text = source.toString();
        if (text.contains("://") || text.startsWith("content:") || text.startsWith("file:")) {
            return Uri.parse(text);
        }
        return Uri.fromFile(new File(text));
    }

    private byte[] readResource(int id) {
        try (InputStream in = C.getResources().openRawResource(id)) {
            return readAll(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private byte[] readLocal(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (("file".equals(scheme) || scheme == null) && path != null) {
            if (path.startsWith("/android_asset/")) {
                try (InputStream in = C.getAssets().open(path.substring("/android_asset/".length()))) {
                    return readAll(in);
                }
            }
            File file = new File(path);
            if (!file.isFile()) {
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                return readAll(in);
            }
        }
        ContentResolver resolver = C.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            return in == null ? null : readAll(in);
        }
    }

    private Bitmap videoFrame(Uri uri, int[] size) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                if (uri.getPath() == null || !new File(uri.getPath()).isFile()) {
                    return null;
                }
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(C, uri);
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            return scaleDown(frame, size);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private static Bitmap scaleDown(Bitmap bitmap, int[] size) {
        float scale = Math.min((float) size[0] / bitmap.getWidth(), (float) size[1] / bitmap.getHeight());
        if (scale >= 1f) {
            scale = 1f;
        }
        float sample = 1f;
        while (sample * 2 <= 1f / scale) {
            sample *= 2;
        }
        if (sample <= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() / sample)), Math.max(1, Math.round(bitmap.getHeight() / sample)), true);
    }

    private static Bitmap decode(byte[] data, int[] size) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= size[0] && bounds.outHeight / (sample * 2) >= size[1]) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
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
