// Stand-in for the ads SDK (Google Mobile Ads): AppOpenAd. Every load reports "no fill" on the
// main looper, so no app-open ad is ever made.
package com.google.android.gms.internal.ads;

import adkit.AdLoadResult;
import adkit.AdRequest;
import adkit.FullScreenAdCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import loading.LoadCallback;

public final class C5_2 {
    /** Holds the full-screen callback in a. */
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdLoadResult.noFill()));
    }

    /** show(Activity) */
    public void c(Activity activity) {
    }

    public static final class Callbacks {
        public FullScreenAdCallback a;
    }
}
