/*
 * Prepares the finished-video screen. onCreate reads absolutePath, sets up the JZ player on that
 * path, wires six ShareClickListener codes (0 to 5), and requests a native ad in the same way
 * ProcessActivity does. It then updates rate-prompt counters in the "android_rate_pref_file"
 * preferences through the MediaTrackReader singleton. When the launch count, the days since
 * install and the reminder interval all pass, it posts a DelayedAction one second later. onPause
 * releases every JZ player, and onDestroy releases the ad.
 */
package com.solderio.video.maker.activity;

import tasks.DelayedAction;

import app.ads2.AdManager;
import app.ads2.MediaTrackReader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.solderio.video.maker.R;
import com.bumptech.glide.b_2;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.gb;

import base.BaseActivity;

import java.util.Date;

import tracking.VideoUserAction;

import app.ui.ShareClickListener;
import app.ui.ShareAdLoader;
import app.ui.DispatchRunnable;
import app.ui.CallbackDispatcher;

import adloader.Loader;
import adloader.LoaderBuilder;

import adrequest.FlagRegistry;
import adrequest.RequestConfig;
import adrequest.RequestData;
import adrequest.RequestParcels;

import adutil.AdExecutors;
import adutil.Logger;

/**
 * Shows the finished video with share actions (WhatsApp, Facebook, Instagram, any app), a native
 * ad and a delayed rate prompt.
 */
public class ShareActivity extends BaseActivity {
    public JZVideoPlayerStandard videoPlayer;
    public View instagramView;
    public View moreView;


    public ImageView backView;
    public ImageView shareImageView;
    public View facebookView;
    public View whatsappView;
    public String videoPath;
    public gb adView;

    public final void onBackPressed() {

        // getCurrentJzvd can be null when no player is active, so it is checked before its screen
        // state is read. In state 2, Back clicks the player's tinyBackImageView instead of closing
        // the screen.
        if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentScreen == 2) {
            videoPlayer.tinyBackImageView.performClick();
        } else {
            finish();

        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);


        this.videoPath = getIntent().getStringExtra("absolutePath");
        this.backView = (ImageView) findViewById(R.id.back_button);
        this.shareImageView = (ImageView) findViewById(R.id.share_button);
        this.whatsappView = findViewById(R.id.review_button);
        this.facebookView = findViewById(R.id.delete_button_bottom);
        this.instagramView = findViewById(R.id.share_button_position);
        this.moreView = findViewById(R.id.delete_item_button);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);

        // The title is empty, and 0 is passed as the player's screen argument.
        this.videoPlayer.setUp(videoPath, 0, "");
        com.bumptech.glide.b_2.b(this).c(this)
                .m(this.videoPath).z(videoPlayer.thumbImageView);


        // A static setter, so this listener applies to every JZ player in the process, not just
        // this one.
        JZVideoPlayer.setJzUserAction(new VideoUserAction());
        this.backView.setOnClickListener(new ShareClickListener(this, 0));
        this.shareImageView.setOnClickListener(new ShareClickListener(this, 1));
        this.whatsappView.setOnClickListener(new ShareClickListener(this, 2));
        this.facebookView.setOnClickListener(new ShareClickListener(this, 3));
        this.instagramView.setOnClickListener(new ShareClickListener(this, 4));
        this.moreView.setOnClickListener(new ShareClickListener(this, 5));

        // The labeled block lets the background-dispatch branch skip the direct load with break,
        // while the rate-prompt code after the block still runs.
        adRequest:
        {
            if (AdManager.isGoogleNetwork() && AdManager.canRequestAds(this)) {
                LoaderBuilder builder = new LoaderBuilder(this, AdManager.testNativeAdUnit);
                builder.setNativeListener(new CallbackDispatcher(4, this));
                builder.setAdListener(new ShareAdLoader(this, 0));
                Loader adLoader = builder.build();
                RequestConfig requestConfig = new RequestConfig();
                requestConfig.testDevices.add("YOUR_TEST_DEVICE_ID");
                RequestData requestData = new RequestData(requestConfig);
                Context adContext = adLoader.context;
                g7.a(adContext);
                // Load on the background executor when the flag allows it
                if ((Boolean) G7.c.s()) {
                    c7_2 flag = g7.La;
                    if ((Boolean) FlagRegistry.instance.store.read(flag)) {
                        AdExecutors.background.execute(new DispatchRunnable(adLoader, requestData, 2, false));
                        break adRequest;
                    }
                }
                try {
                    adLoader.service.loadAd(RequestParcels.create(adContext, requestData));
                } catch (RemoteException e) {
                    Logger.logError();
                }
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE: the template is hidden and the fallback
                // frame is shown.
                findViewById(R.id.template_view).setVisibility(8);
                findViewById(R.id.frame_ad_view).setVisibility(0);
            }
        }

        // Double-checked creation: the singleton is built once, by whichever ShareActivity gets
        // here first, and later screens reuse it.
        if (MediaTrackReader.instance == null) {
            synchronized (MediaTrackReader.class) {
                if (MediaTrackReader.instance == null) {
                    MediaTrackReader.instance = new MediaTrackReader(this);
                }
            }
        }
        MediaTrackReader instance = MediaTrackReader.instance;
        // The thresholds are set again on every visit: 0 days since install and 3 launches.
        instance.offset = 0;
        instance.bitPosition = 3;
        Context context = (Context) instance.buffer;
        // A stored value of 0 means no install date has been recorded yet, so the first visit
        // writes the current time.
        if (context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0) == 0) {
            SharedPreferences.Editor edit = context.getSharedPreferences("android_rate_pref_file", 0).edit();
            edit.putLong("android_rate_install_date", new Date().getTime());
            edit.apply();
        }
        // Incremented on every onCreate, including when the activity is recreated. Example: a
        // count of 2 becomes 3.
        int launchTimes = context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor edit2 = context.getSharedPreferences("android_rate_pref_file", 0).edit();
        edit2.putInt("android_rate_launch_times", launchTimes);
        edit2.apply();
        MediaTrackReader.instance.getClass();
        MediaTrackReader instance2 = MediaTrackReader.instance;
        Context context2 = (Context) instance2.buffer;
        // Show the rate prompt once the launch count and the elapsed days reach their thresholds
        int launches = context2.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0);
        int threshold = instance2.bitPosition;
        // With a threshold of 3, the third visit is the first that gets past this check.
        if (launches >= threshold) {
            long installDate = context2.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0);
            int days = instance2.offset;
            // With 0 days, the required span is 0 * 86400000 = 0 ms, so this check passes as soon
            // as an install date exists.
            if (new Date().getTime() - installDate >= ((long) (days * 86400000))) {
                long remindDate = context2.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0);
                // 86400000 ms is one day. A missing remind value reads as 0, so the check passes
                // right away.
                if (new Date().getTime() - remindDate >= 86400000) {
                    MediaTrackReader instance3 = MediaTrackReader.instance;
                    instance3.getClass();
                    // The action is not posted if the activity is already finishing. Otherwise
                    // DelayedAction with code 11 runs one second later on this thread's Handler.
                    if (!isFinishing()) {
                        new Handler().postDelayed(new DelayedAction(instance3, 11, this), 1000);
                    }
                }
            }
        }
    }

    public final void onDestroy() {
        gb ad = this.adView;
        if (ad != null) {
            ad.j();
        }
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
        // Releases every JZ player when the screen leaves the foreground, so no video keeps
        // playing behind other screens.
        JZVideoPlayer.releaseAllVideos();
    }
}
