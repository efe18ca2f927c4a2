/*
 * Runs a media command passed in by the caller and shows a native ad on the same screen while the
 * command works. onCreate closes any album screens that are still open, reads commandString,
 * absolutePath and duration from the intent, and starts EpEditor.execCmd with a ListenerAdapter
 * that holds this activity. It then builds a native ad request when the Google network is active
 * and ads may be requested; otherwise it shows the frame_ad_view container instead. adView is
 * released in onDestroy, and the failed flag decides whether Back may leave.
 */
package com.solderio.video.maker.activity;

import app.ads2.AdManager;

import VideoHandle.EpEditor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.gb;

import base.BaseActivity;

import app.editor.EditCallback;

import app.player.media.ListenerAdapter;

import app.ui.ProcessNativeAdListener;
import app.ui.DispatchRunnable;

import adloader.Loader;
import adloader.LoaderBuilder;

import adrequest.FlagRegistry;
import adrequest.RequestConfig;
import adrequest.RequestData;
import adrequest.RequestParcels;

import adutil.AdExecutors;
import adutil.Logger;

import java.io.PrintStream;

public class ProcessActivity extends BaseActivity {
    public long duration;
    public TextView progressText;
    public String absolutePath;
    public String commandString;
    public gb adView;
    /**
     * Read by onBackPressed. Because it is volatile, a write made on any thread is visible there.
     */
    public volatile boolean failed;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_process);
        this.progressText = (TextView) findViewById(R.id.idInfo);
        // Album screens that are still open are finished, so the back stack under this screen no
        // longer holds them.
        Activity albumActivity = AlbumActivity.activeInstance;
        if (albumActivity != null) {
            albumActivity.finish();
        }
        Activity albumVideoActivity = AlbumVideoActivity.activeInstance;
        if (albumVideoActivity != null) {
            albumVideoActivity.finish();
        }
        this.commandString = getIntent().getStringExtra("commandString");
        this.absolutePath = getIntent().getStringExtra("absolutePath");
        // Falls back to 0 when the caller gives no duration.
        this.duration = getIntent().getLongExtra("duration", 0);
        PrintStream printStream = System.out;
        String command = this.commandString;
        long totalDuration = this.duration;
        printStream.getClass();
        // The command starts before the ad request, so ad setup never delays processing.
        EpEditor.execCmd(command, totalDuration, new ListenerAdapter(6, this));

        // Ads are requested only when both checks pass; in every other case the else branch shows
        // frame_ad_view.
        if (AdManager.isGoogleNetwork() && AdManager.canRequestAds(this)) {
            LoaderBuilder builder = new LoaderBuilder(this, AdManager.testNativeAdUnit);
            builder.setNativeListener(new EditCallback(5, this));

            builder.setAdListener(new ProcessNativeAdListener(this, 0));
            Loader adLoader = builder.build();
            RequestConfig requestConfig = new RequestConfig();
            requestConfig.testDevices.add("YOUR_TEST_DEVICE_ID");
            RequestData requestData = new RequestData(requestConfig);
            Context context = adLoader.context;
            g7.a(context);
            // Load on the background executor when the flag allows it
            if ((Boolean) G7.c.s()) {
                c7_2 flag = g7.La;
                if ((Boolean) FlagRegistry.instance.store.read(flag)) {
                    AdExecutors.background.execute(new DispatchRunnable(adLoader, requestData, 2, false));
                    // return skips the direct load below; nothing else follows the ad code in
                    // onCreate.
                    return;
                }
            }
            try {
                // Direct load on the calling thread. A RemoteException is only logged, so the
                // screen carries on without an ad.
                adLoader.service.loadAd(RequestParcels.create(context, requestData));
            } catch (RemoteException e) {
                Logger.logError();
            }
        } else {
            // 0 is View.VISIBLE.
            findViewById(R.id.frame_ad_view).setVisibility(0);
        }
    }

    public final void onDestroy() {
        gb ad = this.adView;
        if (ad != null) {
            // The ad is released before the activity itself is torn down.
            ad.j();
        }
        super.onDestroy();
    }

    /**
     * Back cannot leave the screen while processing runs; once the run has failed it leaves.
     */
    public final void onBackPressed() {
        if (failed) {
            super.onBackPressed();
        }
    }
}
