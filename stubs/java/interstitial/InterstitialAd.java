// Stand-in for the ads SDK (Google Mobile Ads): InterstitialAd. Every load reports "no fill" on
// the main looper, so no interstitial is ever made.
package interstitial;

import adkit.AdLoadResult;
import adkit.AdRequest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdLoadResult.noFill()));
    }

    public abstract void show(Activity activity);
}
