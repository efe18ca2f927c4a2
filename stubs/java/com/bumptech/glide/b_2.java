// Stand-in for Glide (com.bumptech.glide.Glide): the process-wide loader. e = with(context),
// b = getRetriever(context). It owns the worker threads for network loads and the main-thread
// handler the results come back on.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, which builds memory and disk caches and a bitmap pool on first use, this stub
 * holds only a four-thread daemon pool and a main-thread handler.
 */
public final class b_2 {
    private static volatile b_2 glide;

    public final Context context;
    public final RequestManagerRetriever retriever;
    public final ExecutorService sourceExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private b_2(Context context) {
        this.context = context;
        this.retriever = new RequestManagerRetriever(this);
        this.sourceExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "glide-source");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static b_2 get(Context context) {
        if (glide == null) {
            synchronized (b_2.class) {
                if (glide == null) {
                    Context app = context.getApplicationContext();
                    glide = new b_2(app != null ? app : context);
                }
            }
        }
        return glide;
    }

    public static RequestManagerRetriever b(Context context) {
        return get(context).retriever;
    }

    public static l_2 e(Context context) {
        return b(context).c(context);
    }
}
