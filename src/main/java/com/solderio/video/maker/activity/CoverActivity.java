/*
 * Lets the user pick an optional start cover and end cover image for a video, then passes the
 * chosen paths on to EditMultiActivity. onCreate picks the square or portrait format, builds two
 * parallel lists of cover items from the local cover folder (using server paths for files not on
 * disk), and gives each list its own CoverAdapter and listener. loadCover records the chosen start
 * or end path and shows it in the matching preview. The tab buttons switch which panel is visible.
 * The next button prepends the start cover and appends the end cover to Application.imagePaths.
 */
package com.solderio.video.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.ads.AppUtils;

import app.editor.EditCallback;

import adapter.CoverAdapter;

import app.model.CoverItem;

import callback.StartCoverSelectListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CoverActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Either "square" or "portrait", set in onCreate from Application.isSquare; it names the local
     * and server subfolder for covers and is passed to EditMultiActivity.
     */
    public String videoFormat;

    public CoverAdapter startAdapter;

    public ImageView nextBtn;
    public ImageView endCoverImg;
    public ImageView startCoverImg;

    /**
     * Position of the tapped cover in its list.
     */
    public int selectedIndex;

    public CoverAdapter endAdapter;

    public RecyclerView startCoverList;
    public RecyclerView endCoverList;

    public ImageView cancelBtn;
    public TextView coverInfoTv;

    public String coverPath;
    /**
     * Local path of the chosen start cover; empty or null means none was picked, and the next
     * button then adds nothing in front of the images.
     */
    public String coverFilePath = "";
    public String endFilePath = "";

    /**
     * Cover files are named prefix + index + JPG, for example start_2.jpg and end_2.jpg.
     */
    public final String coverEndThumbPre = "end_";
    public final String coverStartThumbPre = "start_";
    public final String JPG = ".jpg";
    /**
     * Base address for covers not yet on disk; videoFormat and the file name are appended to it.
     */
    public static final String COVERS_URL = "https://www.appserver.example/photoeffect/covers/";

    public String CACHE_DIR;
    /**
     * Set in onCreate to CACHE_DIR + videoFormat + separator, so it always ends with a separator.
     */
    public String localCoverPath;

    public LinearLayout endPlaceholderLayout;
    public LinearLayout startPlaceholderLayout;
    public LinearLayout customCoverLayout;
    public LinearLayout trimLayout;
    public TextView endTab;
    public TextView startTab;
    /**
     * True while the start-cover tab is selected and false while the end-cover tab is.
     */
    public boolean startSelected = true;
    public String coverName;
    /**
     * Items for the start-cover list; after onCreate the first item has index -1, followed by
     * indices 0 to 4 when local covers exist.
     */
    public final ArrayList<CoverItem> coverVoList = new ArrayList();

    /**
     * Items for the end-cover list, built in step with coverVoList; both lists share the same
     * index -1 item instance.
     */
    public final ArrayList<CoverItem> coverVideoVOList = new ArrayList();

    @Override
    public void onClick(View v) {
        // The case with the raw id matches cancelBtn, which onCreate looks up with the same id.
        switch (v.getId()) {
            case 2131361991:
                finish();
                break;
            // End-cover tab: shows trimLayout and marks the end tab as selected.
            case R.id.unsetSize:
                startSelected = false;
                showPanel(trimLayout);
                coverInfoTv.setText(getString(R.string.setup_cover));
                startTab.setBackgroundResource(R.drawable.thumb_width_bar_normal_image);
                endTab.setBackgroundResource(R.drawable.thumb_width_bar_selected_image);
                break;
            case R.id.setSize:
                startSelected = true;
                showPanel(customCoverLayout);
                coverInfoTv.setText(getString(R.string.local_cover));
                endTab.setBackgroundResource(R.drawable.thumb_width_bar_normal_image);
                startTab.setBackgroundResource(R.drawable.thumb_width_bar_selected_image);
                break;
            case R.id.nextBtn:
                if (coverFilePath != null && !(coverFilePath.equals(""))) {
                    // Inserting at index 0 makes the start cover the first image; the end cover is
                    // appended so it becomes the last.
                    Application.imagePaths.add(0, coverFilePath);
                }
                if (endFilePath != null && !(endFilePath.equals(""))) {
                    Application.imagePaths.add(endFilePath);
                }

                Intent intent = new Intent(CoverActivity.this, EditMultiActivity.class);
                intent.putExtra("videoFormat", videoFormat);
                startActivity(intent);
                // Finishing here removes this screen from the back stack once the editor opens.
                finish();
                break;
        }
    }

    /**
     * Both panels are hidden first so exactly one is visible afterwards; passing null leaves both
     * hidden.
     */
    public final void showPanel(LinearLayout view) {
        customCoverLayout.setVisibility(View.GONE);
        trimLayout.setVisibility(View.GONE);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the local file path for the chosen cover and stores it as the start or end path, then
     * loads it into the matching preview image; the path is always local, even for an item that
     * was shown from the server.
     */
    public final void loadCover(String index, boolean isStart) {
        StringBuilder coverImgPath = new StringBuilder();
        coverImgPath.append(localCoverPath);
        if (isStart) {
            coverImgPath.append(coverStartThumbPre);
        } else {
            coverImgPath.append(coverEndThumbPre);
        }
        // For example, with localCoverPath ".../square/", isStart true and index "3", the result
        // is ".../square/start_3.jpg".
        coverImgPath.append(index + JPG);
        if (isStart) {
            coverFilePath = coverImgPath.toString();
        } else {
            endFilePath = coverImgPath.toString();
        }
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.c;
        if (isStart) {
            ((j_2) b_2.b(this).c(this).m(coverFilePath).d(diskCacheStrategy)).z(startCoverImg);
        } else {
            ((j_2) b_2.b(this).c(this).m(endFilePath).d(diskCacheStrategy)).z(endCoverImg);
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cover_activity);
        nextBtn = (ImageView) findViewById(R.id.nextBtn);
        endTab = (TextView) findViewById(R.id.unsetSize);
        startTab = (TextView) findViewById(R.id.setSize);
        endCoverImg = (ImageView) findViewById(2131362033);
        startCoverImg = (ImageView) findViewById(2131362139);
        cancelBtn = (ImageView) findViewById(2131361991);
        endPlaceholderLayout = (LinearLayout) findViewById(2131362037);
        startPlaceholderLayout = (LinearLayout) findViewById(2131362143);
        trimLayout = (LinearLayout) findViewById(R.id.recyclerTrimLayout);
        customCoverLayout = (LinearLayout) findViewById(R.id.customCoverTipLayout);
        endCoverList = (RecyclerView) findViewById(R.id.trimModelNewThumbRecycler);
        startCoverList = (RecyclerView) findViewById(R.id.normalModelNewThumbRecycler);
        coverInfoTv = (TextView) findViewById(R.id.coverInfoTv);

        nextBtn.setOnClickListener(this);
        endTab.setOnClickListener(this);
        startTab.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);


        coverInfoTv.setText(getString(R.string.local_cover));

        // The format decides which subfolder of covers is listed and loaded.
        if (Application.isSquare) {
            videoFormat = "square";
        } else {
            videoFormat = "portrait";
        }


        CACHE_DIR = AppUtils.coverDir + File.separator;

        localCoverPath = CACHE_DIR + videoFormat + File.separator;
        // Resets to the start tab with no covers chosen: both placeholders visible and both
        // previews hidden.
        showPanel(customCoverLayout);
        coverFilePath = "";
        startPlaceholderLayout.setVisibility(View.VISIBLE);
        startCoverImg.setVisibility(View.GONE);
        endFilePath = "";
        endPlaceholderLayout.setVisibility(View.VISIBLE);
        endCoverImg.setVisibility(View.GONE);
        coverVoList.clear();
        coverVideoVOList.clear();
        // Entry with index -1 comes first in both lists
        String itemPath = CACHE_DIR + File.separator + coverStartThumbPre + "-1" + JPG;
        CoverItem vo = new CoverItem();
        vo.index = -1;
        vo.thumbPath = (itemPath);
        vo.path = (itemPath);
        vo.downloaded = true;


        coverVoList.add(vo);
        coverVideoVOList.add(vo);

        File coverFileVO = new File(localCoverPath);
        File[] coverFiles = coverFileVO.listFiles();
        // listFiles returns null when the folder is missing or unreadable, which counts as zero
        // files; then each list holds only the index -1 item.
        if ((coverFiles != null ? coverFiles.length : 0) > 0) {
            // Five covers, indices 0 to 4, are listed for each of start and end.
            for (int i = 0; i < 5; ++i) {
                CoverItem coverVO = new CoverItem();
                coverVO.index = i;
                coverVO.thumbPath = localCoverPath + coverStartThumbPre + i + JPG;
                coverVO.downloaded = new File(coverVO.thumbPath).exists();
                // A cover not there yet shows and downloads from the server.
                if (!coverVO.downloaded) coverVO.thumbPath = COVERS_URL + videoFormat + "/" + coverStartThumbPre + i + JPG;
                coverVoList.add(coverVO);
                CoverItem coverVideoVO = new CoverItem();
                coverVideoVO.index = i;
                // End items keep their location in path, while start items keep it in thumbPath.
                coverVideoVO.path = (localCoverPath + coverEndThumbPre + i + JPG);
                coverVideoVO.downloaded = new File(coverVideoVO.path).exists();
                if (!coverVideoVO.downloaded) coverVideoVO.path = COVERS_URL + videoFormat + "/" + coverEndThumbPre + i + JPG;
                coverVideoVOList.add(coverVideoVO);
            }
        }
        // The start adapter gets true and the end adapter false as its third argument.
        startAdapter = (new CoverAdapter(this, this.coverVoList, true, this.videoFormat));
        startCoverList.setLayoutManager((new LinearLayoutManager(0)));
        startCoverList.setItemAnimator(new DefaultItemAnimator());
        startCoverList.setAdapter(startAdapter);

        startAdapter.listener = (new StartCoverSelectListener(29, this));
        endAdapter = (new CoverAdapter(this, coverVideoVOList, false, videoFormat));
        endCoverList.setLayoutManager((new LinearLayoutManager(0)));
        endCoverList.setItemAnimator(new DefaultItemAnimator());
        endCoverList.setAdapter(endAdapter);
        endAdapter.listener = (new EditCallback(2, this));

        AppUtils.isNetworkAvailable(this);
    }
}
