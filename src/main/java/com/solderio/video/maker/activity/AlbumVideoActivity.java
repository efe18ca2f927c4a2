/*
 * onCreate binds the views, starts MultiTask mode 1 with no input and posts TaskRunnable 2 on the
 * ad container. The static albumFolders and activeInstance let other classes reach the list and
 * the live screen. playVideo passes the chosen path to TrimVideoActivity, and getAdSize turns the
 * container width into a banner size.
 */
package com.solderio.video.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;

import java.util.ArrayList;

import admob.AdSize;
import admob.AdView;
import app.dispatch.TaskRunnable;
import app.model.AlbumFolder;
import app.task.MultiTask;
import app.ui.ThumbnailAdapter;
import base.BaseActivity;
import model.VideoItem;

/**
 * The video picker: device videos by folder. A tap opens the video in TrimVideoActivity.
 */
public class AlbumVideoActivity extends BaseActivity {
    /**
     * Static, so the folder list outlives this instance and other classes can fill or read it.
     */
    public static ArrayList<AlbumFolder> albumFolders = new ArrayList<>();
    /**
     * Cleared in onDestroy only while it still points to this instance.
     */
    public static AlbumVideoActivity activeInstance;

    public boolean folderFound;
    public int selectedPosition;
    public final ArrayList<VideoItem> selectedVideos = new ArrayList<>();

    public TextView titleView;
    public RecyclerView folderList;
    public RecyclerView videoGrid;
    public ThumbnailAdapter videoAdapter;
    public View contentLayout;
    public View emptyView;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_video);
        activeInstance = this;

        titleView = findViewById(R.id.title_text);
        folderList = findViewById(R.id.folder_list);
        videoGrid = findViewById(R.id.video_grid);
        contentLayout = findViewById(R.id.content_layout);
        emptyView = findViewById(R.id.empty_view);
        adContainer = findViewById(R.id.ad_container);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Mode 1 of MultiTask is run with this activity as its target.
        new MultiTask(1, this).execute(new Void[0]);
        // Queued on the container, so it runs only after onCreate has returned.
        adContainer.post(new TaskRunnable(2, this));
    }

    @Override
    public void onDestroy() {
        // adView is null when no banner was created.
        if (adView != null) {
            adView.destroy();
        }
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    public void playVideo(String path) {
        Intent intent = new Intent(this, TrimVideoActivity.class);
        // TrimVideoActivity reads the path under the "videoPath" extra key.
        intent.putExtra("videoPath", path);
        startActivity(intent);
    }

    /**
     * The adaptive banner size for the width of the ad container (the screen width before layout).
     */
    public AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // A width of 0 before layout falls back to the screen width; 720 px at density 2 gives a
        // 360 dp banner.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        return AdSize.forWidth(this, (int) (adWidthPixels / outMetrics.density));
    }
}
