package com.solderio.video.maker.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import adapter.TemplateAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.player.media.ListenerAdapter;
import app.ui.ApiRequest;
import app.ui.CallbackDispatcher;

import base.BaseActivity;

import com.solderio.video.maker.R;

import java.util.ArrayList;

import network.RequestQueues;

/**
 * Sticker store: lists the server's sticker packs not yet on the device in a 3-column grid; a
 * tapped pack is downloaded (MediaTask 2) into the sticker folder and unpacked (MultiTask 6), and
 * the screen returns result 3 with its stickerPath.
 */
public class StickerStoreActivity extends BaseActivity {
    public static final String STICKERS_URL = "https://www.appserver.example/photoeffect/stickers.php";
    /** Set once a pack not yet on the device has been listed. */
    public static boolean isLoading;

    public final ArrayList items = new ArrayList();
    public TemplateAdapter stickerAdapter;
    public RecyclerView recyclerView;
    public TextView subtitleView;
    public View errorView;
    public ProgressDialog progressDialog;
    /** The tapped pack's zip URL. */
    public String selectedUrl;
    /** The downloaded zip. */
    public String url;
    /** The sticker folder the zip is unpacked into. */
    public String searchText;
    /** The zip's file name, then the unpacked pack's path. */
    public String category;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_store);
        isLoading = false;
        recyclerView = findViewById(R.id.store_list);
        subtitleView = findViewById(R.id.subtitle_view);
        errorView = findViewById(R.id.error_view);
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        RequestQueues.newQueue(this).add(new ApiRequest(this, STICKERS_URL, new CallbackDispatcher(0, this), new ListenerAdapter(2, this), 2));
    }
}
