/*
 * Runs a video editing screen: the video from the "videoPath" extra plays in a StyledPlayerView,
 * under a GIF effect and a sticker layer. playGif couples the two by releasing the current player
 * and building a new one through playVideo, so the video restarts each time an effect is shown.
 * selectedEffect and orientation locate the GIF under fallbackPathB. onActivityResult feeds new
 * effect or sticker choices back into loadEffects, loadStickerRoot and loadStickerFiles. The
 * player lives from playVideo until playGif's release, onBackPressed or onDestroy; pausing the
 * activity pauses only the ad.
 */
package com.solderio.video.maker.activity;

import sorting.FileSortComparator;

import playback.PlayerFactory;

import constraint.ConstraintSetHelper;

import app.ads.AppUtils;

import app.task.MultiTask;

import icons.StickerIcon;

import settings.AppSettings;

import icons.DeleteIconEvent;

import tools.ToolAction;

import app.font.FontColorListener;

import cache.CacheConfig;
import cache.CacheSourceFactory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;
import com.solderio.video.maker.sticker.StickerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.U6_2;

import observers.ResultContract;

import app.activityresult.ActivityResultLauncher;

import base.BaseActivity;

import frames.FrameAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import media.SourceSpec;
import media.SourceOpenException;
import media.SourceOpener;
import media.StickerCallback;

import app.player.media.ListenerAdapter;

import app.ui.ActivityResultHandler;
import app.ui.EditVideoClickListener;
import app.ui.ThumbnailAdapter;

import adapter.FileAdapter;

import admob.AdSize;
import admob.AdView;

import app.dispatch.TaskRunnable;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.dialog.PopupDialog;

import videoplayer.VideoController;

public class EditVideoActivity extends BaseActivity {
	/**
	 * Holds no value set in this class.
	 */
	public String stickerPath;
	public String effectPath;
	public LinearLayout effectTab;
	public LinearLayout stickerTab;
	public LinearLayout textTab;
	public LinearLayout musicTab;

	public VideoController player;
	public FrameLayout playerFrame;
	public StyledPlayerView playerView;

	public FrameAdapter thumbnailAdapter;
	public RecyclerView effectList;
	public LinearLayout tabBar;
	public LinearLayout effectPanel;
	public RecyclerView stickerList;
	public File[] stickerFiles;
	public FileAdapter stickerAdapter;

	public RecyclerView itemGrid;
	public RecyclerView categoryList;
	public File[] stickerRootFiles;
	public FileAdapter effectAdapter;
	public ImageView playButton;
	public static StickerView stickerView;
	public ImageView backgroundImage;
	public String videoPath;
	/**
	 * Either "square" or "portrait", from Application.isSquare, and used as the effect subfolder
	 * name.
	 */
	public String orientation;
	public ImageView backButton;
	public GifImageView gifView;

	public ConstraintLayout constraintLayout;
	public GifDrawable gifDrawable;
	public PopupDialog pickerDialog;
	/**
	 * Serves as both the folder name and the GIF base name; it starts empty and onCreate sets it
	 * to AppUtils.presetNames[1].
	 */
	public String selectedEffect;
	public boolean isAutoPlay;
	public AdView adView;
	public FrameLayout postFrame;
	/**
	 * The spec that playVideo last opened: the video URI, no headers and position 0.
	 */
	public SourceSpec dataSpec;

	public ThumbnailAdapter filterAdapter;
	public final ActivityResultLauncher activityLauncher;
	public final ArrayList<Drawable> stickers;

	/**
	 * Defaults are autoplay on and an empty effect name until onCreate.
	 */
	public EditVideoActivity() {
		this.stickers = new ArrayList();
		this.isAutoPlay = true;
		this.selectedEffect = "";
		this.activityLauncher = registerForResult(new ResultContract(2), new ActivityResultHandler(this));
	}

	/**
	 * Hides both panels, calls U6_2.s for each of the four tabs, then activates the tapped one.
	 * The view must be a direct child of tabBar, because indexOfChild -1 makes getChildAt return
	 * null.
	 */
	public final void selectTab(View view) {
		this.effectPanel.setVisibility(View.GONE);
		this.stickerList.setVisibility(View.GONE);
		U6_2.s(this.tabBar, this.effectTab, false);
		U6_2.s(this.tabBar, this.stickerTab, false);
		U6_2.s(this.tabBar, this.textTab, false);
		U6_2.s(this.tabBar, this.musicTab, false);
		this.tabBar.getChildAt(this.tabBar.indexOfChild(view)).setActivated(true);
		if (view == findViewById(R.id.tab_effect)) {
			this.effectPanel.setVisibility(View.VISIBLE);
		} else if (view == findViewById(R.id.tab_sticker)) {
			this.stickerList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Converts postFrame's pixel width to dp for the ad. Before layout the width is 0, so the
	 * screen width is used; for example, 1440 px at density 3.5 gives 411.
	 */
	public final AdSize getAdSize() {
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		defaultDisplay.getMetrics(displayMetrics);
		float density = displayMetrics.density;
		float width = this.postFrame.getWidth();
		if (width == 0.0f) {
			width = displayMetrics.widthPixels;
		}
		return AdSize.forWidth(this, (int) (width / density));
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is RESULT_OK. Request 1 handles a returned effect and then also runs the sticker
		// check below, since that branch neither returns nor uses else. Request 2 goes straight to
		// that check, and any other code stops here.
		if (resultCode == -1) {
			if (requestCode == 1) {
				if (data != null && data.hasExtra("effectPath")) {
					String path = data.getStringExtra("effectPath");
					// Drops one trailing slash so "/x/Neon/" yields "Neon".
					if (path != null && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
						path = path.substring(0, path.length() - 1);
					}
					String file = path.substring(path.lastIndexOf("/") + 1);
					this.selectedEffect = file;
					// Unlike the sticker check, this runs only when an effect path actually came
					// back.
					loadEffects(false);
				}
			} else if (requestCode != 2) {
				return;
			}
			if (data != null && data.hasExtra("stickerPath")) {
				String selectedSticker = data.getStringExtra("stickerPath");
				if (selectedSticker != null && selectedSticker.length() > 0 && selectedSticker.charAt(selectedSticker.length() - 1) == '/') {
					selectedSticker = selectedSticker.substring(0, selectedSticker.length() - 1);
				}
				// The last path segment is the category name that loadStickerFiles doubles into a
				// nested path.
				String categoryName = selectedSticker.substring(selectedSticker.lastIndexOf("/") + 1);
				loadStickerRoot();
				loadStickerFiles(categoryName);
			}
		}
	}

	/**
	 * Loads <fallbackPathB>/<orientation>/<selectedEffect>/<selectedEffect>.gif into gifView, then
	 * restarts the video under it.
	 */
	public final void playGif() {
		try {
			File directory = new File(AppUtils.fallbackPathB + File.separator + orientation);
			if (directory.exists()) {
				File[] files = directory.listFiles();
				if (files != null && files.length > 0) {
					String path = directory.getAbsolutePath() + File.separator + this.selectedEffect + File.separator + this.selectedEffect + ".gif";
					gifView.setImageURI(Uri.fromFile(new File(path)));
					gifDrawable = (GifDrawable) gifView.getDrawable();
				}
			}
			// Read again even when the folder was missing, so gifDrawable always reflects what
			// gifView currently shows.
			this.gifDrawable = (GifDrawable) gifView.getDrawable();
			// The player must already exist. If it is null this throws, and the catch skips the
			// video restart, the GIF start and hiding the button.
			player.release();
			playVideo(this.videoPath);
			gifDrawable.start();
			playButton.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sorts the effect folders and binds them to effectList. Only with keepCurrent false is the
	 * last one selected and played. The click listener is replaced on every call that finds at
	 * least one folder.
	 */
	public final void loadEffects(boolean keepCurrent) {
		File directory = new File(AppUtils.fallbackPathB + File.separator + orientation);
		if (directory.exists()) {
			File[] effectFiles = directory.listFiles();
			if (effectFiles != null) {
				Arrays.sort(effectFiles, new FileSortComparator(13));
				if (effectFiles.length > 0) {
					thumbnailAdapter = new FrameAdapter(effectFiles, this);
					effectList.setHasFixedSize(true);
					effectList.setLayoutManager(new LinearLayoutManager(0));
					effectList.setAdapter(thumbnailAdapter);
					if (!keepCurrent) {
						// With 5 effect folders this selects position 4.
						thumbnailAdapter.selectPosition(effectFiles.length - 1);
						playGif();
					}
					thumbnailAdapter.clickListener = new FontColorListener(this, effectFiles, 17, false);
				}
			}
		}
	}

	public final void loadStickerFiles(String category) {
		// "Love" resolves to <fallbackPathG>/Love/Love; a missing folder leaves the grid as it
		// was.
		File categoryDir = new File(AppUtils.fallbackPathG + File.separator + category + File.separator + category);
		if (categoryDir.exists()) {
			stickerFiles = categoryDir.listFiles();
			if (stickerFiles != null) {
				showStickerFiles();
			}
		}
	}

	private void showStickerFiles() {
		Arrays.sort(stickerFiles, new FileSortComparator(15));
		if (stickerFiles.length > 0) {
			stickerAdapter = new FileAdapter(stickerFiles, this, 1);
			itemGrid.setAdapter(stickerAdapter);
			stickerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a new player over a caching source, opens the spec, then sets the source and starts
	 * looping playback in playerView. This method does not release a previous player, so callers
	 * such as playGif must release it first.
	 */
	public final void playVideo(String str) {
		try {
			player = PlayerFactory.create(this, new CacheSourceFactory(CacheConfig.DEFAULT, new ToolAction(29)));
			dataSpec = new SourceSpec(Uri.parse(str), Collections.emptyMap(), 0L, 0);
			SourceOpener opener = new SourceOpener(false);
			try {
				opener.open(dataSpec);
			} catch (SourceOpenException e) {
				e.printStackTrace();
			}
			player.setMediaSource(new sources.MediaSourceWrapper(new sources.MediaSourceBuilder(opener.uri, new ListenerAdapter(4, opener), new extractors.ExtractorProvider())));
			player.setPlayWhenReady(true);
			playerView.setPlayer(player);
			playerView.setVisibility(View.VISIBLE);
			// The player is given to StyledPlayerView, so it is a Player, and 2 is
			// Player.REPEAT_MODE_ALL; the video loops.
			player.setRepeatMode(2);
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public final void onBackPressed() {
		// The field is nulled after release, so onDestroy does not release the same player a
		// second time.
		if (player != null) {
			player.setPlayWhenReady(false);
			player.release();
			player = null;
		}
		finish();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_video);
		// May be null if the extra is missing; playVideo later parses whatever is stored here.
		this.videoPath = getIntent().getStringExtra("videoPath");
		playerView = (StyledPlayerView) findViewById(R.id.player_view);
		backgroundImage = (ImageView) findViewById(R.id.background_image);
		playerFrame = (FrameLayout) findViewById(R.id.btn_start);
		playButton = (ImageView) findViewById(R.id.btn_play);
		gifView = (GifImageView) findViewById(R.id.gif_view);
		stickerList = (RecyclerView) findViewById(R.id.sticker_imgs);
		constraintLayout = (ConstraintLayout) findViewById(R.id.cl_video);
		backButton = (ImageView) findViewById(R.id.back_btn_text);
		tabBar = (LinearLayout) findViewById(R.id.video_tab_bar);
		musicTab = (LinearLayout) findViewById(R.id.tab_music);
		textTab = (LinearLayout) findViewById(R.id.tab_text);
		stickerTab = (LinearLayout) findViewById(R.id.tab_sticker);
		effectTab = (LinearLayout) findViewById(R.id.tab_effect);
		effectPanel = (LinearLayout) findViewById(R.id.effect_area);
		LinearLayout headerBar = (LinearLayout) findViewById(R.id.header_toolbar);
		effectList = (RecyclerView) findViewById(R.id.thumbnail_imgs);
		stickerView = (StickerView) findViewById(R.id.sticker_view_text);
		if (Application.isSquare) {
			orientation = "square";
		} else {
			orientation = "portrait";
		}

		StickerIcon closeIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_close), 0);
		closeIcon.iconEvent = new DeleteIconEvent();
		StickerIcon flipIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_flip), 3);
		flipIcon.iconEvent = new AppSettings(8);
		StickerIcon editIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_edit), 1);
		editIcon.iconEvent = new ToolAction(8);
		stickerView.setIcons(Arrays.asList(closeIcon, flipIcon, editIcon));
		stickerView.setBackgroundColor(0);
		stickerView.setLocked(false);
		stickerView.constrained = true;
		stickerView.postInvalidate();
		stickerView.stickerListener = new StickerCallback();
		// The tabs and panels bound above must exist before this call.
		selectTab(effectTab);


		// Lock the player area to the 720-wide output aspect ratio.
		ConstraintSetHelper constraintSet = new ConstraintSetHelper();
		constraintSet.copyFrom(constraintLayout);
		// With Application.videoHeight at 1280, the player frame gets "720:1280".
		constraintSet.getConstraint(playerFrame.getId()).layout.dimensionRatio = "720:" + Application.videoHeight;
		constraintSet.applyTo(constraintLayout);
		constraintLayout.setConstraintSet(null);
		constraintLayout.requestLayout();

		selectedEffect = AppUtils.presetNames[1];
		new MultiTask(5, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		// Runs only if the layout supplied a drawable, and the cast assumes it is a
		// BitmapDrawable. The bitmap is rescaled to 720 by videoHeight, matching the frame's
		// ratio.
		if (backgroundImage.getDrawable() != null) {
			backgroundImage.setImageBitmap(Bitmap.createScaledBitmap(((BitmapDrawable) backgroundImage.getDrawable()).getBitmap(), 720, Application.videoHeight, false));
		}

		// Each EditVideoClickListener gets this activity and its own case number, 1 to 8 here.
		headerBar.setOnClickListener(new EditVideoClickListener(this, 1));
		effectTab.setOnClickListener(new EditVideoClickListener(this, 2));
		stickerTab.setOnClickListener(new EditVideoClickListener(this, 3));
		textTab.setOnClickListener(new EditVideoClickListener(this, 4));
		musicTab.setOnClickListener(new EditVideoClickListener(this, 5));
		backButton.setOnClickListener(new EditVideoClickListener(this, 6));
		playerFrame.setOnClickListener(new EditVideoClickListener(this, 7));
		findViewById(R.id.btn_save).setOnClickListener(new EditVideoClickListener(this, 8));
		// postFrame is assigned only here, so getAdSize must not run earlier. The posted
		// runnable runs on the main thread after onCreate returns.
		postFrame = (FrameLayout) findViewById(R.id.lifecycle_view);
		postFrame.post(new TaskRunnable(6, this));
		// Hidden because playback starts automatically once an effect plays.
		playButton.setVisibility(View.GONE);
	}

	@Override
	public final void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// Only the ad is paused; the player is left as it is.
		super.onPause();
	}

	/**
	 * Each entry directly under fallbackPathG is a sticker category; missing or unreadable folders
	 * change nothing.
	 */
	public final void loadStickerRoot() {
		File directory = new File(AppUtils.fallbackPathG);
		if (directory.exists()) {
			stickerRootFiles = directory.listFiles();
			if (stickerRootFiles != null) {
				showStickerRoot();
			}
		}
	}

	private void showStickerRoot() {
		Arrays.sort(stickerRootFiles, new FileSortComparator(14));
		if (stickerRootFiles.length > 0) {
			// The category adapter is kept in effectAdapter and shown in categoryList in mode 0.
			effectAdapter = new FileAdapter(stickerRootFiles, this, 0);
			categoryList.setAdapter(effectAdapter);
			effectAdapter.notifyDataSetChanged();
		}
	}


}
