/*
 * Home screen that starts one of three media flows after asking for storage or media permissions.
 * onCreate gives each of the three buttons a HomeClickListener holding this activity and an index
 * from 0 to 2, and sets the heading pulsing. requestWithAd chooses between showing an interstitial
 * through AdManager and calling requestMediaPermissions right away. requestMediaPermissions picks
 * the permission set from the SDK level and the index, sets Application.isSquare for indexes 0 and
 * 1, and hands PermissionHelper the callback that matches the index.
 */
package com.solderio.video.maker.activity;

import callbacks.AdDismissAction;

import app.ads2.AdManager;

import app.permission.PermissionHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;

import base.BaseActivity;

import app.ui.HomeClickListener;
import app.ui.PermissionAlbumAction;
import app.ui.PermissionAlbumVideoAction;

public class HomeActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initializer below, once, when the class loads.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Starts as the storage pair for older SDKs; requestMediaPermissions replaces it on every call
     * before using it.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static {
        DEFAULT_VALUE = 0;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        ((LinearLayout) findViewById(R.id.btn_show_video)).setOnClickListener(new HomeClickListener(this, 0));
        ((LinearLayout) findViewById(R.id.btn_make_video)).setOnClickListener(new HomeClickListener(this, 1));
        ((LinearLayout) findViewById(R.id.btn_edit_video)).setOnClickListener(new HomeClickListener(this, 2));
        // The heading fades from transparent to opaque over 1000 ms after a 500 ms delay. Repeat
        // mode REVERSE with count INFINITE makes it pulse for as long as the view is
        // shown.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setStartOffset(500);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.idTVHeading).startAnimation(alphaAnimation);
    }

    public static void requestWithAd(HomeActivity homeActivity, int i) {
        // Works as a null check: a null activity throws NullPointerException here before any ad or
        // permission code runs.
        homeActivity.getClass();
        // When the flag is set, an interstitial is shown before the permission request
        if (AdManager.nonPersonalized.equalsIgnoreCase("true")) {
            // The index i and the activity go to AdDismissAction along with the code 12.
            AdManager.getInstance().showInterstitial(homeActivity, new AdDismissAction(i, 12, homeActivity));
        } else {
            homeActivity.requestMediaPermissions(i);
        }
    }

    public final void requestMediaPermissions(int i) {
        // From SDK 33 on, Android splits storage access into separate image, video and audio
        // permissions, so the set depends on the platform level.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            this.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // Indexes 0 and 1 both need images and differ only in isSquare. The flag is set
        // before the request so it is in place whatever the result.
        if (i == 0) {
            Application.isSquare = Boolean.TRUE;
            if (Build.VERSION.SDK_INT >= 33) {
                this.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            }
            // The third argument is null; the PermissionAlbumAction holds the activity and the
            // same index.
            PermissionHelper.requestPermissions(this, this.permissions, null, new PermissionAlbumAction(this, 0));
        } else if (i == 1) {
            Application.isSquare = Boolean.FALSE;
            if (Build.VERSION.SDK_INT >= 33) {
                this.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            }
            PermissionHelper.requestPermissions(this, this.permissions, null, new PermissionAlbumAction(this, 1));
        } else {
            // Any index other than 0 or 1, such as 2 or a negative value, takes this branch. On
            // SDK 33 and later it asks only for video access. isSquare is not changed here, so it
            // keeps whatever value it had before.
            if (Build.VERSION.SDK_INT >= 33) {
                this.permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            }
            PermissionHelper.requestPermissions(this, this.permissions, null, new PermissionAlbumVideoAction(this, i));
        }
    }
}
