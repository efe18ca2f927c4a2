/*
 * Builds the start screen once in onCreate: a vertical promo list backed by MainActivity's shared
 * list, one button to the creations screen and one to HomeActivity, and a native ad request where
 * every failure path hides the ad area. onDestroy releases the ad object if one was set, and
 * isNetworkAvailable reports whether a connected network exists.
 */
package com.solderio.video.maker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.google.android.gms.internal.ads.gb;

import adapter.TemplateAdapter;
import adkit.AdEventListener;
import adkit.AdLoadResult;
import adloader.Loader;
import adloader.LoaderBuilder;
import adrequest.RequestConfig;
import adrequest.RequestData;
import adrequest.RequestParcels;
import app.ads2.AdManager;
import app.ui.CallbackDispatcher;
import app.ui.CallbackDispatcher2;
import app.ui.StartActivityClickListener;
import base.BaseActivity;

/**
 * The screen after the splash: the promo list from the startup config (a tap opens its link),
 * "my creations", a native ad, and the way on to HomeActivity.
 */
public class StartActivity extends BaseActivity {
    public gb nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        RecyclerView promoList = findViewById(R.id.promo_list);
        promoList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        TemplateAdapter adapter = new TemplateAdapter();
        adapter.context = this;
        // The adapter holds the same list object as MainActivity.listDataArrayListMain rather than
        // a copy, so the rows are whatever that static list contains when the adapter binds; an
        // empty list leaves the promo area blank.
        adapter.items = MainActivity.listDataArrayListMain;
        // Row taps reach ItemClickListener kind 3, which opens the link through this dispatcher.
        adapter.listener = new CallbackDispatcher2(3, this);
        promoList.setAdapter(adapter);

        findViewById(R.id.btn_creations).setOnClickListener(new StartActivityClickListener(this));
        // HomeActivity is started without finishing this screen, so this screen stays on the back
        // stack underneath it.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
            }
        });

        // A loaded native ad is shown by CallbackDispatcher; with ads off or no ad the area is
        // hidden.
        if (AdManager.isGoogleNetwork() && AdManager.canRequestAds(this)) {
            LoaderBuilder builder = new LoaderBuilder(this, AdManager.testNativeAdUnit);
            builder.setNativeListener(new CallbackDispatcher(0, this));
            builder.setAdListener(new AdEventListener() {
                @Override
                public void onLoadFailed(AdLoadResult error) {
                    findViewById(R.id.template_view).setVisibility(View.GONE);
                }
            });
            Loader adLoader = builder.build();
            try {
                // loadAd is a remote service call; if the call itself throws RemoteException, the
                // area is hidden just as on a reported load failure, so a failed request does not
                // leave an empty ad slot.
                adLoader.service.loadAd(RequestParcels.create(adLoader.context, new RequestData(new RequestConfig())));
            } catch (RemoteException e) {
                findViewById(R.id.template_view).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.template_view).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Nothing in this class assigns nativeAd, so it may still be null here; the check skips
        // the call then.
        if (nativeAd != null) {
            nativeAd.j();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when there is no default network, and a network that
        // exists but is still connecting fails isConnected, so both count as unavailable.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
