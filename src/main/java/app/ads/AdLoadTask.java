/*
 * Load callback whose type picks the target: type 0 feeds an AppOpenAdManager, storing the loaded
 * ad or, on failure, retrying once through AdLoadCallback when AdManager.shouldLoadAd is set,
 * while any other type forwards results to an Al target. The meaning of data and request follows
 * the type: a Context and an AdRequest for type 0, Strings otherwise.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.C5_2;

import java.util.Date;

import app.ads2.AdManager;
import adkit.AdLoadResult;
import adkit.AdRequest;

public final class AdLoadTask extends loading.LoadCallback {
    public final Object data;
    public final Object request;
    public final int type;

    public final Object target;

    public AdLoadTask(Object target, Object data, Object request, int type) {
        this.type = type;

        this.target = target;
        this.data = data;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(Object data) {
        switch (type) {
            case 0:
                C5_2 ad = (C5_2) data;
                AppOpenAdManager manager = (AppOpenAdManager) this.target;
                manager.appOpenAd = ad;
                manager.isLoading = false;
                manager.loadTime = (new Date()).getTime();
                break;

            default:
                // The parameter data shadows the field, so the field is read below as this.data.
                C5_2 res = (C5_2) data;
                ((Al) this.target).v3((String) this.data, res, (String) this.request);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadResult error) {
        switch (type) {
            case 0:
                if (AdManager.shouldLoadAd) {
                    String adUnit = AdManager.appOpenAdUnit;
                    // The retry reuses the same Context and request. AdLoadCallback's failure path
                    // only clears isLoading, so this is the only retry.
                    C5_2.a((Context) this.data, adUnit, (AdRequest) this.request, new AdLoadCallback(this));
                } else {
                    ((AppOpenAdManager) this.target).isLoading = false;
                }
                break;

            default:
                String s = Al.z3(error);
                ((Al) this.target).A3(s, (String) this.request);
                break;
        }
    }
}
