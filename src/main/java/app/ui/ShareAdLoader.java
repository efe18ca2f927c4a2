/*
 * Reacts to ad load failures on the share screen in two stages. With action 0 it builds a native
 * ad loader for AdManager.nativeAdUnit, whose own failures come back to a new ShareAdLoader with
 * action 1. With action 1, or when AdManager.shouldLoadAd is false, it hides one view and shows
 * another by resource id, so the screen stops waiting for an ad.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.os.RemoteException;

import com.solderio.video.maker.activity.ShareActivity;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.g7;

import app.editor.EditCallback;
import adloader.Loader;
import adloader.LoaderBuilder;
import adrequest.RequestConfig;
import adrequest.RequestData;
import adrequest.RequestParcels;

public final class ShareAdLoader extends adkit.AdEventListener {
    /**
     * 0 for the first failure, which may retry with a native ad; any other value only switches the
     * views.
     */
    public final int action;
    public final ShareActivity shareActivity;

    @Override
    public final void onLoadFailed(adkit.AdLoadResult result) {
        final ShareActivity activity = this.shareActivity;
        switch (this.action) {
            case 0 -> {
                if (app.ads2.AdManager.shouldLoadAd) {
                    LoaderBuilder builder = new LoaderBuilder(activity, app.ads2.AdManager.nativeAdUnit);
                    builder.setNativeListener(new EditCallback(6, activity));
                    builder.setAdListener(new ShareAdLoader(activity, 1));
                    Loader adLoader = builder.build();
                    RequestConfig requestBuilder = new RequestConfig();
                    // The same fixed test device id is added to every request built here.
                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    RequestData request = new RequestData(requestBuilder);
                    Context context = adLoader.context;
                    g7.a(context);
                    // When this condition holds, the load is handed to a background executor and
                    // the method returns; otherwise loadAd is called on this thread.
                    if (((Boolean) G7.c.s()).booleanValue() && ((Boolean) adrequest.FlagRegistry.instance.store.read(g7.La)).booleanValue()) {
                        adutil.AdExecutors.background.execute(new DispatchRunnable(adLoader, request, 2, false));
                        return;
                    }
                    try {
                        adLoader.service.loadAd(RequestParcels.create(context, request));
                    } catch (RemoteException unused) {
                        adutil.Logger.logError();
                    }
                } else {
                    activity.findViewById(2131362151).setVisibility(View.GONE);
                    activity.findViewById(2131361994).setVisibility(View.VISIBLE);
                }
            }
            default -> {
                activity.findViewById(2131362151).setVisibility(View.GONE);
                activity.findViewById(2131361994).setVisibility(View.VISIBLE);
            }
        }
    }

    public ShareAdLoader(ShareActivity activity, int value) {
        this.action = value;
        this.shareActivity = activity;
    }
}
