/*
 * Runs a single-photo editing screen: a blurred copy of the photo sits under a looping GIF effect
 * and a sticker layer, with a looping music track playing alongside. onCreate binds the views,
 * fixes the preview's aspect ratio, sets the default effect name, wires the listeners and posts a
 * runnable on postFrame. selectedEffect is the state the screen shares. loadEffects or a returned
 * result sets it, and playGif reads it to build the path
 * "<fallbackPathB>/<orientation>/<name>/<name>.gif". Other screens report back through
 * onActivityResult by request code, which reloads effects, stickers or music. This class owns
 * mediaPlayer: loadMusic replaces it, pauseMusic and resumeMusic toggle it, and onDestroy releases
 * it.
 */
package com.solderio.video.maker.activity;

import sorting.FileSortComparator;

import constraint.ConstraintSetHelper;

import app.ads.AppUtils;

import app.task.MultiTask;

import icons.StickerIcon;

import settings.AppSettings;

import icons.DeleteIconEvent;

import tools.ToolAction;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.other.Application;
import com.solderio.video.maker.sticker.StickerView;
import com.google.android.gms.internal.ads.U6_2;

import observers.ResultContract;

import app.activityresult.ActivityResultLauncher;

import base.BaseActivity;

import frames.FrameAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.player.media.ListenerAdapter;

import app.ui.ThumbnailAdapter;
import app.ui.EditSingleCallback;
import app.ui.EditSingleClickListener;

import adapter.FileAdapter;

import admob.AdSize;
import admob.AdView;

import media.StickerCallback;

import app.dispatch.TaskRunnable;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.dialog.PopupDialog;

public class EditSingleActivity extends BaseActivity {
    /**
     * Drawables collected for the sticker layer; this list is final, so it is filled in place and
     * never replaced.
     */
    public final ArrayList<Drawable> stickers;
    public final ActivityResultLauncher activityLauncher;
    /**
     * Absolute path of the track loadMusic last picked. For the bundled track this is the cache
     * copy, not the raw resource.
     */
    public String audioPath;
    public String effectDir;
    public File[] effectFiles;
    public FrameAdapter effectAdapter;
    public ThumbnailAdapter effectHolder;
    public GifDrawable gifDrawable;
    public GifImageView gifView;
    /**
     * When true, loadMusic reads AppUtils.outputDir instead of fallbackPathC. Only request 2 sets
     * it, and nothing in this class clears it.
     */
    public boolean useAltDir;
    public MediaPlayer mediaPlayer;
    /**
     * Either "square" or "portrait", taken from Application.isSquare. It names the effect
     * subfolder under fallbackPathB.
     */
    public String orientation;
    public Application appInstance;
    public AdView adView;
    public File[] stickerFiles;
    public String stickerDir;
    public File[] stickerRootFiles;
    public PopupDialog pickerDialog;
    /**
     * Serves as both the folder name and the GIF base name of the current effect. It starts empty
     * and onCreate sets it to AppUtils.presetNames[1].
     */
    public String selectedEffect;
    /**
     * Starts true and is cleared only in onPause, and only when music was playing at that moment.
     */
    public boolean isAutoPlay;
    public LinearLayout effectTab;
    public LinearLayout stickerTab;
    public LinearLayout textTab;
    public LinearLayout musicTab;
    public FrameLayout postFrame;
    public FrameLayout clickFrame;
    public ImageView imagePreview;
    public ImageView playButton;
    public RecyclerView thumbnailList;
    public LinearLayout tabBar;
    public LinearLayout toolTabs;
    public LinearLayout effectPanel;
    public RecyclerView itemGrid;
    public RecyclerView categoryList;
    /**
     * Static, so it holds the view of the most recently created instance; onCreate assigns it.
     */
    public static StickerView stickerView;
    public ImageView backgroundImage;
    public ImageView backButton;
    public RecyclerView stickerList;
    public RelativeLayout rootLayout;
    public ConstraintLayout constraintLayout;

    /**
     * Registers the result handler when the activity object is built, with defaults of an empty
     * effect name, autoplay on and the primary music folder.
     */
    public EditSingleActivity() {
        this.stickers = new ArrayList();
        this.useAltDir = false;
        this.isAutoPlay = true;
        this.selectedEffect = "";
        this.activityLauncher = registerForResult(new ResultContract(2), new EditSingleCallback(this));
    }

    /**
     * Hides both panels and calls U6_2.s for each tab, then activates the tapped tab and shows the
     * effect panel or the sticker list for it. The text and music tabs leave both panels hidden.
     * The view must be a direct child of tabBar: otherwise indexOfChild gives -1, getChildAt(-1)
     * returns null and setActivated throws.
     */
    public final void selectTab(View view) {
        this.effectPanel.setVisibility(View.GONE);
        this.stickerList.setVisibility(View.GONE);
        U6_2.s(this.tabBar, this.effectTab, false);
        U6_2.s(this.tabBar, this.toolTabs, false);
        U6_2.s(this.tabBar, this.stickerTab, false);
        U6_2.s(this.tabBar, this.musicTab, false);
        U6_2.s(this.tabBar, this.textTab, false);
        this.tabBar.getChildAt(this.tabBar.indexOfChild(view)).setActivated(true);
        if (view == findViewById(R.id.tab_effect)) {
            this.effectPanel.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.tab_sticker)) {
            this.stickerList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns an ad size as wide as postFrame, in dp. For example, 1080 px at density 2.625 gives
     * 411 dp. Before layout postFrame's width is 0, so the full screen width in pixels is used
     * instead.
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
        // -1 is Activity.RESULT_OK; cancelled results change nothing. Request codes are 1 for an
        // effect, 101 for music, 3 for a sticker category and 2 for an online song.
        if (resultCode == -1) {
            if (requestCode == 1) {
                if (data != null && data.hasExtra("effectPath")) {
                    String path = data.getStringExtra("effectPath");
                    // Drops one trailing slash so the last path segment is the name.
                    // "/a/effects/Rain/" becomes "Rain".
                    if (path != null && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                        path = path.substring(0, path.length() - 1);
                    }
                    String file = path.substring(path.lastIndexOf("/") + 1);
                    this.selectedEffect = file;
                }
                // Runs even when no path came back, so the effect list is rebuilt and its last
                // entry selected either way.
                loadEffects(false);
            } else if (requestCode == 101) {
                data.getBooleanExtra("result", false);
                loadMusic();
            } else if (requestCode == 3) {
                if (data != null && data.hasExtra("stickerPath")) {
                    String selectedSticker = data.getStringExtra("stickerPath");
                    if (selectedSticker != null && selectedSticker.length() > 0 && selectedSticker.charAt(selectedSticker.length() - 1) == '/') {
                        selectedSticker = selectedSticker.substring(0, selectedSticker.length() - 1);
                    }
                    String categoryName = selectedSticker.substring(selectedSticker.lastIndexOf("/") + 1);
                    // Rebuilds the category list before the files of the chosen category are shown
                    // in the grid.
                    loadStickerRoot();
                    loadStickerFiles(categoryName);
                }
            } else if (requestCode == 2) {
                // The online song is read from AppUtils.outputDir from now on.
                this.useAltDir = true;
                loadMusic();
            }
        }
    }

    /**
     * Picks the track folder by useAltDir; both folders use the same string resource as the
     * file name. If the file exists but MediaPlayer cannot open it, the method returns with
     * mediaPlayer null and the bundled track is not used. Every track that does open is set to
     * loop.
     */
    public final void loadMusic() {
        // The player this call replaces is released first, so only one track plays.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        File musicFile;
        if (useAltDir) {
            musicFile = new File(AppUtils.outputDir, getString(R.string.str_music_single_story));
        } else {
            musicFile = new File(AppUtils.fallbackPathC, getString(R.string.str_music_single_story));
        }

        try {
            if (musicFile.exists()) {
                String audioPath = musicFile.getAbsolutePath();
                this.audioPath = audioPath;
                mediaPlayer = MediaPlayer.create(this, Uri.parse(audioPath));
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(true);
                    return;
                }
                return;
            }
            // No saved track: fall back to the bundled one, copied to a file for the export's ffmpeg.
            File bundled = new File(getCacheDir(), "easy_smile.mp3");
            // REPLACE_EXISTING overwrites the copy on every call, so a second call does not fail
            // because the file already exists.
            java.nio.file.Files.copy(getResources().openRawResource(R.raw.easy_smile), bundled.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            this.audioPath = bundled.getAbsolutePath();
            // Playback reads the raw resource directly; the copy only supplies audioPath.
            mediaPlayer = MediaPlayer.create(this, R.raw.easy_smile);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the selected effect GIF and restarts the music from the beginning. With orientation
     * "portrait" and selectedEffect "Rain", it loads <fallbackPathB>/portrait/Rain/Rain.gif. The
     * cast assumes gifView decodes the file into a GifDrawable.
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
            // loadMusic builds a new player, so the track starts over each time an effect is
            // played.
            loadMusic();
            resumeMusic();
            // If no GIF was ever loaded, gifDrawable is null and this throws. The catch then logs
            // it, the music keeps playing and the play button stays visible.
            gifDrawable.start();
            playButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and given the activity explicitly. MediaPlayer.isPlaying throws IllegalStateException
     * in some player states, and the catch swallows it.
     */
    public static void pauseMusic(EditSingleActivity activity) {
        try {
            if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Does nothing when there is no player or the player is already playing.
     */
    public final void resumeMusic() {
        try {
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Lists the effect folders for the current orientation, sorts them and binds them to
     * thumbnailList through a FrameAdapter. With keepCurrent false the last entry is selected;
     * either way playGif runs and the click listener is attached afterwards. A missing or empty
     * folder leaves the list and playback untouched.
     */
    public final void loadEffects(boolean keepCurrent) {
        File directory = new File(AppUtils.fallbackPathB + File.separator + orientation);
        if (directory.exists()) {
            effectFiles = directory.listFiles();
            if (effectFiles != null) {
                Arrays.sort(effectFiles, new FileSortComparator(10));
                if (effectFiles.length > 0) {
                    for (int i = 0; i < effectFiles.length; i++) {
                        effectAdapter = new FrameAdapter(effectFiles, this);
                        thumbnailList.setLayoutManager(new LinearLayoutManager(0));
                        thumbnailList.setAdapter(effectAdapter);
                    }
                    if (!keepCurrent) {
                        // The last index is selected, so with 8 effect folders this is position 7.
                        effectAdapter.selectPosition(effectFiles.length - 1);
                    }
                    playGif();
                    effectAdapter.clickListener = new ListenerAdapter(3, this);
                }
            }
        }
    }

    /**
     * Category folders nest a folder of the same name: "Love" is read from
     * <fallbackPathG>/Love/Love. A missing folder or failed listing leaves the grid unchanged.
     */
    public final void loadStickerFiles(String category) {
        File file = new File(AppUtils.fallbackPathG + File.separator + category + File.separator + category);
        if (file.exists()) {
            stickerFiles = file.listFiles();
            if (stickerFiles != null) {
                showStickerFiles();
            }
        }
    }

    /**
     * Shows the sticker files in itemGrid using FileAdapter mode 1; the category list uses mode 0.
     */
    private void showStickerFiles() {
        Arrays.sort(stickerFiles, new FileSortComparator(12));
        if (stickerFiles.length > 0) {
            FileAdapter stickerHolder = new FileAdapter(stickerFiles, this, 1);
            itemGrid.setAdapter(stickerHolder);
            stickerHolder.notifyDataSetChanged();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text);
        new Application();
        Application appInstance = Application.getInstance();
        this.appInstance = appInstance;
        stickerView = (StickerView) findViewById(R.id.sticker_view_text);
        this.gifView = (GifImageView) findViewById(R.id.gif_view);
        this.stickerList = (RecyclerView) findViewById(R.id.sticker_imgs);
        this.backButton = (ImageView) findViewById(R.id.back_btn_text);
        this.rootLayout = (RelativeLayout) findViewById(R.id.layout_main);
        this.thumbnailList = (RecyclerView) findViewById(R.id.thumbnail_imgs);
        this.musicTab = (LinearLayout) findViewById(R.id.tab_music);
        this.textTab = (LinearLayout) findViewById(R.id.tab_text);
        this.stickerTab = (LinearLayout) findViewById(R.id.tab_sticker);
        this.effectTab = (LinearLayout) findViewById(R.id.tab_effect);
        this.tabBar = (LinearLayout) findViewById(R.id.tab_bar);
        this.toolTabs = (LinearLayout) findViewById(R.id.tools);
        this.effectPanel = (LinearLayout) findViewById(R.id.effect_area);
        this.clickFrame = (FrameLayout) findViewById(R.id.btn_show_player);
        this.playButton = (ImageView) findViewById(R.id.btn_play);
        this.imagePreview = (ImageView) findViewById(R.id.gif_image);
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        this.constraintLayout = (ConstraintLayout) findViewById(R.id.cl_root);
        // This choice must be made before any effect loading, because it names the folder playGif
        // and loadEffects read.
        if (Application.isSquare) {
            this.orientation = "square";
        } else {
            this.orientation = "portrait";
        }

        // The "imagePath" extra is also passed on by the long-press handler below, so both uses
        // expect the same file path.
        String path = getIntent().getStringExtra("imagePath");
        this.imagePreview.setImageBitmap(AppUtils.loadBlurredBitmap(path));
        // The tabs and panels above must be bound first, since selectTab touches all of them.
        selectTab(this.effectTab);
        stickerView = (StickerView) findViewById(R.id.sticker_view_text);
        // Each icon takes a drawable, a position number and the event that runs when it is tapped.
        StickerIcon deleteIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_close), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        StickerIcon zoomIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_flip), 3);
        zoomIcon.iconEvent = new AppSettings(8);
        StickerIcon flipIcon = new StickerIcon(getDrawable(R.drawable.ic_sticker_edit), 1);
        flipIcon.iconEvent = new ToolAction(8);
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setBackgroundColor(0);
        stickerView.setLocked(false);
        stickerView.constrained = true;
        stickerView.postInvalidate();
        stickerView.stickerListener = new StickerCallback();
        // Lock the preview area to the 720-wide output aspect ratio.
        ConstraintSetHelper constraintSet = new ConstraintSetHelper();
        constraintSet.copyFrom(this.constraintLayout);
        // With Application.videoHeight at 1280, the ratio becomes "720:1280", so the preview keeps
        // the output's shape whatever the screen size.
        constraintSet.getConstraint(this.rootLayout.getId()).layout.dimensionRatio = "720:" + Application.videoHeight;
        constraintSet.applyTo(this.constraintLayout);
        this.constraintLayout.setConstraintSet(null);
        this.constraintLayout.requestLayout();

        new MultiTask(4, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // This default effect name is what playGif uses until the user picks another.
        this.selectedEffect = AppUtils.presetNames[1];
        ((LinearLayout) findViewById(R.id.header_toolbar)).setOnClickListener(new EditSingleClickListener(this, 1));
        this.clickFrame.setOnClickListener(new EditSingleClickListener(this, 2));
        // A long press edits the photo in the photo editor, whose save returns here (returnToEditor).
        this.clickFrame.setOnLongClickListener(v -> {
            Application.returnToEditor = true;
            startActivity(new Intent(this, EditImageActivity.class).putExtra("imagePath", getIntent().getStringExtra("imagePath")));
            finish();
            return true;
        });
        this.toolTabs.setOnClickListener(new EditSingleClickListener(this, 3));
        // The online songs; their clip comes back as request 2.
        findViewById(R.id.online_music).setOnClickListener(view -> startActivityForResult(new Intent(this, SongActivity.class), 2));
        this.effectTab.setOnClickListener(new EditSingleClickListener(this, 4));
        this.stickerTab.setOnClickListener(new EditSingleClickListener(this, 5));
        this.textTab.setOnClickListener(new EditSingleClickListener(this, 6));
        this.musicTab.setOnClickListener(new EditSingleClickListener(this, 7));
        this.backButton.setOnClickListener(new EditSingleClickListener(this, 8));
        findViewById(R.id.btn_save).setOnClickListener(new EditSingleClickListener(this, 9));

        // postFrame is assigned only here, so getAdSize must not run before this point. The
        // posted runnable runs on the main thread after onCreate returns.
        this.postFrame = (FrameLayout) findViewById(R.id.lifecycle_view);
        this.postFrame.post(new TaskRunnable(5, this));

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

        super.onDestroy();

        // Released after super.onDestroy; the field is not nulled here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // The GIF is stopped and the play button shown only if music was playing; if it was
        // already paused, the screen is left as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            gifDrawable.stop();
            playButton.setVisibility(View.VISIBLE);
            isAutoPlay = false;
        }
    }


    /**
     * Each entry directly under fallbackPathG is one sticker category; the list is sorted and
     * shown in categoryList.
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
        Arrays.sort(stickerRootFiles, new FileSortComparator(11));
        if (stickerRootFiles.length > 0) {
            FileAdapter rootHolder = new FileAdapter(stickerRootFiles, this, 0);
            categoryList.setAdapter(rootHolder);
            rootHolder.notifyDataSetChanged();
        }
    }
}
