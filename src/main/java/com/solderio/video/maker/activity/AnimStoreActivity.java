package com.solderio.video.maker.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import adapter.TemplateAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.player.media.ListenerAdapter;
import app.ui.ApiRequest;

import base.BaseActivity;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;

import java.util.ArrayList;

import network.RequestQueues;
import store.EffectListListener;

/**
 * Effect store: lists the server's GIF effects for the editor's format (extra videoFormat,
 * "square" or "portrait"); a tapped effect is downloaded (MediaTask 0) into the format's effect
 * folder and unpacked (MultiTask 2), and the screen returns result 1 with its effectPath.
 */
public class AnimStoreActivity extends BaseActivity {
    public static final String EFFECTS_URL = "https://www.appserver.example/photoeffect/effects.php";

    public final ArrayList items = new ArrayList();
    public TemplateAdapter adapter;
    public RecyclerView recyclerView;
    public TextView subtitleView;
    public View errorView;
    public ProgressDialog progressDialog;
    /** The tapped effect's zip URL. */
    public String selectedName;
    /** The format folder ("square" or "portrait") under the effect root. */
    public String categoryName;
    /** The downloaded zip. */
    public String zipPath;
    /** The folder the zip is unpacked into. */
    public String unzipDir;
    /** The zip's file name, then the unpacked effect's path. */
    public String effectPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anim_store);
        categoryName = getIntent().getStringExtra("videoFormat");
        if (categoryName == null) {
            categoryName = Application.isSquare ? "square" : "portrait";
        }
        recyclerView = findViewById(R.id.store_list);
        subtitleView = findViewById(R.id.subtitle_view);
        errorView = findViewById(R.id.error_view);
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        RequestQueues.newQueue(this).add(new ApiRequest(this, EFFECTS_URL, new EffectListListener(this), new ListenerAdapter(1, this), 0));
    }
}
