/*
 * Reacts to a failed native ad load on ProcessActivity. The listener with which 0 retries once
 * with AdManager.nativeAdUnit when AdManager.shouldLoadAd is set, and registers a new listener
 * with which 1 for that retry. That second listener, like the first one when retry is off, only
 * makes native_ad_view visible. A chain therefore makes at most two attempts.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.os.RemoteException;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.ProcessActivity;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.g7;

import adkit.AdEventListener;
import adkit.AdLoadResult;
import adloader.Loader;
import adloader.LoaderBuilder;
import adrequest.FlagRegistry;
import adrequest.RequestConfig;
import adrequest.RequestData;
import adrequest.RequestParcels;
import adutil.AdExecutors;
import adutil.Logger;
import app.ads2.AdManager;

public final class ProcessNativeAdListener extends AdEventListener {
    public final int which;
    public final ProcessActivity activity;

    public ProcessNativeAdListener(ProcessActivity processActivity, int which) {
        super();
        this.which = which;
        this.activity = processActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadResult failure) {
        ProcessActivity processActivity = this.activity;
        switch (this.which) {
            case 0:
                // Fall back to the second native ad unit when enabled
                if (AdManager.shouldLoadAd) {
                    LoaderBuilder builder = new LoaderBuilder(processActivity, AdManager.nativeAdUnit);
                    // A successful retry goes to CallbackDispatcher with code 3. A second failure
                    // reaches a listener with which 1, which never retries.
                    builder.setNativeListener(new CallbackDispatcher(3, processActivity));
                    builder.setAdListener(new ProcessNativeAdListener(processActivity, 1));
                    Loader loader = builder.build();
                    RequestConfig paramsBuilder = new RequestConfig();
                    // The request is built from a RequestConfig with one fixed test device id
                    // added.
                    paramsBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    RequestData params = new RequestData(paramsBuilder);
                    Context context = loader.context;
                    g7.a(context);
                    // Depending on this check, the load is posted to AdExecutors.background
                    // through DispatchRunnable. Otherwise it is sent through loader.service on the
                    // current thread.
                    if (((Boolean) G7.c.s()).booleanValue() && ((Boolean) FlagRegistry.instance.store.read(g7.La)).booleanValue()) {
                        AdExecutors.background.execute(new DispatchRunnable(loader, params, 2, false));
                        return;
                    }
                    try {
                        loader.service.loadAd(RequestParcels.create(context, params));
                        return;
                    } catch (RemoteException e) {
                        Logger.logError();
                        return;
                    }
                }
                processActivity.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
                return;
            default:
                processActivity.findViewById(R.id.native_ad_view).setVisibility(View.VISIBLE);
                return;
        }
    }
}
