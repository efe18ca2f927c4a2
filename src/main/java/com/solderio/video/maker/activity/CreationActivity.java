/*
 * Lists the files saved in AppUtils.fallbackPathD in a grid and hosts a banner ad. onCreate wraps
 * each file's absolute path in a FileItem and hands the list to a PickerAdapter, or shows the
 * no-video text when the folder is missing or empty. Only when files are found does it reveal the
 * ad placeholder, keep the ad container and post a task on it. The lifecycle methods forward
 * pause, resume and destroy to myAdView when it has been set. buildAdSize derives the ad width in
 * density-independent pixels from the container's width.
 */
package com.solderio.video.maker.activity;

import app.maker.PickerAdapter;

import app.ads.AppUtils;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.dispatch.TaskRunnable;

import admob.AdSize;
import admob.AdView;

import z3.e_2;

import model.FileItem;

/**
 * Shows every file in AppUtils.fallbackPathD (where exports are saved) in a two-column grid, or
 * the no_video text when there are none.
 */
public class CreationActivity extends BaseActivity {

    /**
     * Static, so each onCreate replaces the view kept from any earlier instance.
     */
    public static RecyclerView recyclerView;
    public final ArrayList<FileItem> mVideoData = new ArrayList();
    public static TextView noVideoText;
    public AdView myAdView;
    public FrameLayout layoutFrame;

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_activity);
        noVideoText = findViewById(R.id.no_video);
        recyclerView = findViewById(R.id.recyclerTrack);
        GridLayoutManager manager = new GridLayoutManager(2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        File root = new File(AppUtils.fallbackPathD);

        if (root.exists()) {
            File[] listFile = root.listFiles();
            // listFiles returns null when the path is not a readable folder; that case and an
            // empty folder both show the no-video text.
            if (listFile != null && listFile.length > 0) {
                for (int i = 0; i < listFile.length; i++) {
                    FileItem recentVideoVO = new FileItem();
                    listFile[i].getName();
                    // Only the absolute path is stored, in the order listFiles returns, which is
                    // not sorted.
                    recentVideoVO.path = listFile[i].getAbsolutePath();
                    mVideoData.add(recentVideoVO);
                }
                PickerAdapter adapter = new PickerAdapter(2);
                adapter.host = this;
                adapter.data = mVideoData;
                recyclerView.setAdapter(adapter);
                noVideoText.setVisibility(View.GONE);
                findViewById(R.id.ad_place_holder).setVisibility(View.VISIBLE);
                layoutFrame = findViewById(R.id.ad_view_container);
                // layoutFrame is set only in this branch, and buildAdSize reads its width, so it
                // needs files to have been found first.
                layoutFrame.post(new TaskRunnable(3, this));
            } else noVideoText.setVisibility(View.VISIBLE);
        } else noVideoText.setVisibility(View.VISIBLE);


        findViewById(2131361991).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public final void onPause() {
        // myAdView stays null unless an ad view was assigned, so each lifecycle method checks it
        // first.
        if (myAdView != null) {
            myAdView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        if (myAdView != null) {
            myAdView.resume();
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Destroy the AdView.
        if (myAdView != null) {
            myAdView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Requires layoutFrame to be set. For example, a container 1080 pixels wide at density 3.0
     * gives an ad width of 360.
     */
    public final AdSize buildAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = layoutFrame.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = e_2.e(this, adWidth, 0);
        adSize.d = true;
        return adSize;
    }
}
