/*
 * Sets up a text-styling screen with an input field, a text-size seek bar and grid pickers for
 * fonts from the assets font directory, text colours, background colours and shadow colours. Each
 * grid is built with an adapter and a RecyclerItemClickListener that holds this activity. onCreate
 * finds every view, shows the font panel through selectTab, and then fills the grids. selectTab
 * hides the panels and shows the one that belongs to the tab passed in. Tab and button clicks
 * reach TextActivityClickListener instances that are told apart by an integer code.
 */
package com.solderio.video.maker.activity;

import app.maker.PickerAdapter;

import app.ads.RecyclerItemClickListener;

import app.font.AssetFontListener;
import app.listener.BackgroundColorListener;
import app.font.FontColorListener;
import listener.ShadowColorListener;

import adapter.ColorAdapter;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.google.android.gms.internal.ads.U6_2;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.TextActivityClickListener;
import app.ui.TextSizeChangeListener;

public class TextActivity extends BaseActivity
{
  
  public LinearLayout mTabs;
  public SeekBar mSeekBarTextSize;
  public RecyclerView mRvTextFonts;
  public RecyclerView mRvTextColor;
  public RecyclerView mRvBgColor;
  public RecyclerView mRvTextShadow;
  public LinearLayout mTabShadow;
  public LinearLayout mTabBackground;
  public LinearLayout mTabFonts;
  public LinearLayout mTabStyle;
  public LinearLayout mTabColor;
  /**
   * Same value as the starting seek bar progress of 15 set in onCreate.
   */
  public int mDefaultTextSize = 15;
  public LinearLayout mStyleView;
  public EditText mEtAddText;
  public ImageView mDone;
  public int prevSelected = 0;
  public int mScreen;
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_text);
    
    mTabs = findViewById(R.id.tabs);
    mSeekBarTextSize = findViewById(R.id.seekbar_text_size);
    mRvTextShadow = findViewById(R.id.rv_text_shadow);
    mRvTextFonts = findViewById(R.id.rv_text_fonts);
    mRvTextColor = findViewById(R.id.rv_text_color);
    mRvBgColor = findViewById(R.id.rv_bg_color);
    mTabColor = findViewById(R.id.tab_color);
    mTabStyle = findViewById(R.id.tab_style);
    mTabFonts = findViewById(R.id.tab_fonts);
    mTabBackground = findViewById(R.id.tab_background);
    mTabShadow = findViewById(R.id.tab_shadow);
    mStyleView = findViewById(R.id.style);
    mEtAddText = findViewById(R.id.et_add_text);
    mDone = findViewById(R.id.done_tv);
    
    // Defaults to 1 when the launching intent carries no "screen" extra.
    mScreen = getIntent().getIntExtra("screen", 1);
    
    // Runs before any grid has an adapter; selectTab only toggles visibility and activation, so at
    // startup the font grid is the one panel shown.
    selectTab(mTabFonts);
    
    List<String> assets_list = new ArrayList<>();
    // If listing the font directory throws, the trace is printed and the font grid is built from
    // an empty list.
    try {
      for (String asset_font_name : getAssets().list(getString(R.string.app_assets_font_directory))) {
        // Each name is prefixed with the directory and File.separator, so a file f.ttf in
        // directory d becomes d/f.ttf, a path relative to the assets root.
        assets_list.add(getString(R.string.app_assets_font_directory) + File.separator + asset_font_name);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    
    mRvTextFonts.setHasFixedSize(true);
    GridLayoutManager fontGridLayoutManager = new GridLayoutManager(4);
    mRvTextFonts.setLayoutManager(fontGridLayoutManager);
    PickerAdapter fontAdapter = new PickerAdapter(3);
    // The adapter and AssetFontListener share this one list, so the position of a tapped cell
    // indexes the same font path in both.
    fontAdapter.data = assets_list;
    fontAdapter.host = this;
    mRvTextFonts.setAdapter(fontAdapter);
    mRvTextFonts.h(new RecyclerItemClickListener(this, new AssetFontListener(this, assets_list, 18, false)));
    
    // Each palette entry is read as a colour, and an undefined entry becomes 0; the background and
    // shadow arrays below are copied the same way.
    TypedArray colors = getResources().obtainTypedArray(R.array.app_palette);
    int[] palette = new int[colors.length()];
    for (int i = 0; i < colors.length(); i++) {
      palette[i] = colors.getColor(i, 0);
    }
    
    mRvTextColor.setHasFixedSize(true);
    // The colour grids use five columns, while the font grid uses four.
    GridLayoutManager textColorLayoutManager = new GridLayoutManager(5);
    mRvTextColor.setLayoutManager(textColorLayoutManager);
    mRvTextColor.setAdapter(new ColorAdapter(this, palette));
    mRvTextColor.h(new RecyclerItemClickListener(this, new FontColorListener(this, palette, 18, false)));
    
    TypedArray bgColorTypedArray = getResources().obtainTypedArray(R.array.app_bg_color);
    int[] bgColorPalette = new int[bgColorTypedArray.length()];
    for (int i = 0; i < bgColorTypedArray.length(); i++) {
      bgColorPalette[i] = bgColorTypedArray.getColor(i, 0);
    }
    
    mRvBgColor.setHasFixedSize(true);
    GridLayoutManager bgColorGridLayoutManager = new GridLayoutManager(5);
    mRvBgColor.setLayoutManager(bgColorGridLayoutManager);
    // Built through its no-argument constructor with colors and activity assigned afterward; the
    // other two colour grids pass both to the constructor.
    ColorAdapter bgColorAdapter = new ColorAdapter();
    bgColorAdapter.colors = bgColorPalette;
    bgColorAdapter.activity = this;
    mRvBgColor.setAdapter(bgColorAdapter);
    mRvBgColor.h(new RecyclerItemClickListener(this, new BackgroundColorListener(this, bgColorPalette, 18, false)));
    
    TypedArray shadowColorTypedArray = getResources().obtainTypedArray(R.array.app_shadow_color);
    int[] shadowColorPalette = new int[shadowColorTypedArray.length()];
    for (int i = 0; i < shadowColorTypedArray.length(); i++) {
      shadowColorPalette[i] = shadowColorTypedArray.getColor(i, 0);
    }
    
    mSeekBarTextSize.setProgress(15);
    mSeekBarTextSize.setOnSeekBarChangeListener(new TextSizeChangeListener(this, shadowColorPalette));
    
    mRvTextShadow.setHasFixedSize(true);
    GridLayoutManager shadowGridLayoutManager = new GridLayoutManager(5);
    mRvTextShadow.setLayoutManager(shadowGridLayoutManager);
    mRvTextShadow.setAdapter(new ColorAdapter(this, shadowColorPalette));
    mRvTextShadow.h(new RecyclerItemClickListener(this, new ShadowColorListener(this, 18, shadowColorPalette)));
    
    // Each TextActivityClickListener is told apart by its code: 0 for done, 1 for the image
    // button, and 2 to 5 for the shadow, background, fonts and colour tabs.
    mDone.setOnClickListener(new TextActivityClickListener(this, 0));
    ((ImageView) findViewById(R.id.image_button)).setOnClickListener(new TextActivityClickListener(this, 1));
    mTabShadow.setOnClickListener(new TextActivityClickListener(this, 2));
    mTabBackground.setOnClickListener(new TextActivityClickListener(this, 3));
    mTabFonts.setOnClickListener(new TextActivityClickListener(this, 4));
    mTabColor.setOnClickListener(new TextActivityClickListener(this, 5));
  }
  
  /**
   * First hides the font, text colour and background grids and the style view, then activates the
   * given tab and makes its panel visible. The shadow tab reveals mStyleView rather than a grid,
   * and mRvTextShadow is not touched here.
   */
  public final void selectTab(View tabLayout)
  {
    mRvTextFonts.setVisibility(View.GONE);
    mRvTextColor.setVisibility(View.GONE);
    mRvBgColor.setVisibility(View.GONE);
    mStyleView.setVisibility(View.GONE);
    
    U6_2.s(mTabs, mTabFonts, false);
    U6_2.s(mTabs, mTabBackground, false);
    U6_2.s(mTabs, mTabShadow, false);
    U6_2.s(mTabs, mTabColor, false);
    
    // tabLayout must be a direct child of mTabs; otherwise indexOfChild returns -1, getChildAt
    // returns null and this line throws.
    mTabs.getChildAt(mTabs.indexOfChild(tabLayout)).setActivated(true);
    // Matching is by identity with the views found by id, so the fields assigned in onCreate
    // match. A view that matches no branch, such as mTabStyle, leaves every panel hidden.
    if (tabLayout == findViewById(R.id.tab_fonts)) {
      mRvTextFonts.setVisibility(View.VISIBLE);
    } else if (tabLayout == findViewById(R.id.tab_background)) {
      mRvBgColor.setVisibility(View.VISIBLE);
    } else if (tabLayout == findViewById(R.id.tab_shadow)) {
      mStyleView.setVisibility(View.VISIBLE);
    } else if (tabLayout == findViewById(R.id.tab_color)) {
      mRvTextColor.setVisibility(View.VISIBLE);
    }
  }
}
