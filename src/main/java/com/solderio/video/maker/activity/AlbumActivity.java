/*
 * onCreate binds the views, sets up the selection strip with AlbumAdapter mode 1, and wires back
 * and next. It then starts AlbumLoadTask mode 0 and posts TaskRunnable 1 on the ad container. The
 * static folderList and activeInstance are shared with other classes; getAdSize turns the
 * container width into a banner size.
 */
package com.solderio.video.maker.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;

import java.util.ArrayList;

import admob.AdSize;
import admob.AdView;
import app.dispatch.TaskRunnable;
import app.model.AlbumFolder;
import app.ui.AlbumAdapter;
import app.ui.AlbumLoadTask;
import app.ui.ThumbnailAdapter;
import base.BaseActivity;
import model.VideoItem;

/**
 * The photo picker: device images by folder. In slideshow mode (Application.isSquare) taps add
 * photos to the selection strip and "next" writes them for the slideshow and opens the cover
 * screen; in single-photo mode a tap sends that photo to the story editor.
 */
public class AlbumActivity extends BaseActivity {
    /**
     * Static, so it outlives this instance and is reachable by the task classes.
     */
    public static ArrayList<AlbumFolder> folderList = new ArrayList<>();
    /**
     * Points to the live picker; onDestroy clears it only when it still refers to that same
     * instance.
     */
    public static AlbumActivity activeInstance;

    public boolean folderExists;
    public final ArrayList<VideoItem> selectedImages = new ArrayList<>();
    public int selectedFolderPosition;

    public TextView titleText;
    public TextView countText;
    public RecyclerView folderRecyclerView;
    public RecyclerView imageRecyclerView;
    public RecyclerView selectedRecyclerView;
    public ThumbnailAdapter imageAdapter;
    public AlbumAdapter selectedAdapter;
    public View contentLayout;
    public View emptyLayout;
    public View selectedLayout;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        activeInstance = this;
        // The output height follows the format Home picked.
        Application.videoHeight = Application.isSquare ? 720 : 1280;

        titleText = findViewById(R.id.title_text);
        countText = findViewById(R.id.count_text);
        folderRecyclerView = findViewById(R.id.folder_list);
        imageRecyclerView = findViewById(R.id.image_list);
        selectedRecyclerView = findViewById(R.id.selected_list);
        contentLayout = findViewById(R.id.content_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        selectedLayout = findViewById(R.id.selected_layout);
        adContainer = findViewById(R.id.ad_container);

        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(0));
        // Mode 1 here is the strip of chosen photos, unlike the folder rows of mode 0.
        selectedAdapter = new AlbumAdapter(this, 1);
        selectedRecyclerView.setAdapter(selectedAdapter);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View nextButton = findViewById(R.id.btn_next);
        // Only slideshow mode has a "next" step; in single-photo mode the button is hidden.
        if (Application.isSquare) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection only shows a hint and starts nothing.
                    if (selectedImages.isEmpty()) {
                        Toast.makeText(AlbumActivity.this, R.string.select_photos_hint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The same task class in mode 1 does the slideshow step.
                    new AlbumLoadTask(AlbumActivity.this, 1).execute();
                }
            });
        } else {
            nextButton.setVisibility(View.GONE);
        }

        new AlbumLoadTask(this, 0).execute();
        // Posted, so it runs after onCreate returns, from the container's message queue.
        adContainer.post(new TaskRunnable(1, this));
    }

    @Override
    public void onDestroy() {
        // adView stays null if no banner was ever created.
        if (adView != null) {
            adView.destroy();
        }
        // A newer picker may already have replaced the reference; it is left alone in that case.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    /**
     * The adaptive banner size for the width of the ad container (the screen width before layout).
     */
    public AdSize getAdSize() {
        // Before layout the container width is 0, so the screen width is used; 1080 px at density
        // 2.75 gives 392 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        return AdSize.forWidth(this, (int) (adWidthPixels / outMetrics.density));
    }
}
