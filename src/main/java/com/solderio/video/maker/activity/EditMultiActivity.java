/*
 * Runs an editing screen that plays the selected photos as a GL-rendered slideshow, with an
 * animated GIF preset on top and a sticker layer above both. onCreate runs four setup steps in a
 * fixed order: the views are found first, then data, the GL view and the lists are built, and the
 * listeners are attached last. One ExportState object, controller, is shared by the activity, the
 * list adapters and the playback callbacks. It holds this activity, the render settings, the
 * playback controller, the frame source and the media uri. startPlayback and pausePlayback drive
 * the GIF, the playback animation and the GL view together, guarded by isPlaying. Results from
 * other screens change the preset name, the sticker pack or the media folder, and the matching
 * view is then reloaded.
 */
package com.solderio.video.maker.activity;

import sorting.FileSortComparator;

import constraint.ConstraintSetHelper;

import app.ads.AppUtils;

import I1.ExportState;

import effects.FilterItem;

import effects.TransitionItem;

import S0.i_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;
import com.solderio.video.maker.sticker.StickerView;
import com.google.android.gms.internal.ads.U6_2;
import com.hw.photomovie.render.GLTextureView;

import observers.ResultContract;

import app.playback.PlaybackController;

import app.activityresult.ActivityResultLauncher;

import base.BaseActivity;

import androidx.appcompat.app.AppCompatDelegate;

import frames.FrameAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.ThumbnailAdapter;
import app.ui.CallbackDispatcher;
import app.ui.EditMultiClickListener;

import adapter.MultiTypeAdapter;
import adapter.FileAdapter;

import p.a1_2;

import admob.AdSize;
import admob.AdView;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

import app.dialog.PopupDialog;

import app.task.MultiTask;

import app.editor.EditCallback;

import app.dispatch.TaskRunnable;

import app.frame.FrameSource;

import app.permission.PermissionHelper;

import app.font.AssetFontListener;

import icons.StickerIcon;

import settings.AppSettings;

import icons.DeleteIconEvent;

import tools.ToolAction;

import media.StickerCallback;

import app.export.ExportSettings;

import resources.ResourceHolder;

import loader.TaskLoader;

import listeners.MovieLoadedListener;

import app.content.ContentCallback;

import compat.ObjectWrapper;

/**
 * Editing screen for the photos in Application.imagePaths: a GIF preset plays over a GL photo
 * movie, with a sticker layer, filter and transition lists and a file list of presets. Playback is
 * tracked by isPlaying.
 */
public class EditMultiActivity extends BaseActivity {

    // ========== CONSTANTS ==========
    private static final int REQUEST_EFFECT = 1;
    /**
     * Request code started from the online_music button; when its result comes back, the media
     * folder switches to the alternate directory.
     */
    private static final int REQUEST_ONLINE_MUSIC = 2;
    private static final int REQUEST_SELECT_STICKERS = 3;
    /**
     * Request code whose OK result only re-applies the media uri through setMediaUri.
     */
    private static final int REQUEST_MUSIC = 101;

    // ========== FIELDS ==========

    // UI
    public ImageView topIcon;
    public RelativeLayout previewContainer;
    public GifImageView gifPreview;
    public GLTextureView glView;
    public ImageView playIcon;
    public LinearLayout stickerButton;
    public LinearLayout filterButton;
    public LinearLayout transitionButton;
    public LinearLayout textButton;
    public LinearLayout musicButton;
    public LinearLayout frameButton;
    public LinearLayout ratioButton;
    public LinearLayout toolGroup;
    public RecyclerView categoryList;
    public RecyclerView filterList;
    public RecyclerView transitionList;
    public RecyclerView itemGrid;
    public RecyclerView stickerPanel;
    public LinearLayout effectPanel;
    public RecyclerView fileList;
    public TextView titleView;
    public ConstraintLayout rootLayout;
    public FrameLayout previewFrame;

    // Other fields
    public static StickerView stickerView;
    /**
     * Filled by initializeData2 through controller.activity; setupFilterList reads it, so
     * initializeData2 must run before that.
     */
    public LinkedList filterItems;
    public LinkedList transitionItems;
    public final ArrayList items = new ArrayList();
    public GifDrawable gifDrawable;

    /**
     * Either "square" or "portrait", taken from Application.isSquare; it names the subfolder of
     * AppUtils.fallbackPathB that showPreview and loadFileList read.
     */
    public String aspectMode;
    public PopupDialog pickerDialog;

    public FrameAdapter fileAdapter;
    public FileAdapter effectAdapter;
    public FileAdapter stickerAdapter;
    public ThumbnailAdapter gridAdapter;

    public Application app;
    /**
     * Static preset name, used both as the preset folder and as the GIF file's base name. It
     * starts as AppUtils.presetNames[1] and is replaced by the last path segment of an effectPath
     * result.
     */
    public static String effectName = "";
    /**
     * Chooses AppUtils.outputDir instead of AppUtils.fallbackPathC as the base of the media folder
     * in setMediaUri.
     */
    public boolean useAltDir = false;

    public File[] stickerFiles;
    public File[] effectFiles;
    public static String cachedPath;
    public static String cachedFolder;

    /**
     * Guards startPlayback and pausePlayback, so calling either one twice in a row does nothing
     * the second time.
     */
    public boolean isPlaying = false;

    public AdView adView;

    /**
     * Shared state between this activity and its callbacks; the constructor fills in the mode and
     * context, and initialization later adds the activity, settings, playback, frameSource and
     * uri.
     */
    public final ExportState controller = new ExportState(0);
    public final ActivityResultLauncher launcher;

    static {
        // Reading these classes runs their static initialisation
        i_2 sharedValue = AppCompatDelegate.a_2;
        int flagValue = a1_2.a;
    }

    // ======================================================================================================================================
    // ACTIVITY LIFECYCLE
    // ======================================================================================================================================

    public EditMultiActivity() {
        // Mode 5 is the same value that initializeGLView passes to
        // PermissionHelper.buildFrameSource when a playback controller already exists.
        controller.mode = 5;
        controller.context = this;
        // The launcher field is final, so it must be assigned here; its dispatcher gets id 1 and
        // this activity.
        launcher = t(new ResultContract(2), new CallbackDispatcher(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the init steps below call findViewById.
        setContentView(R.layout.activity_edit_multi);

        initializeApp();
        // Views come before data, because initializeData writes to titleView, rootLayout and
        // previewContainer, and setupListeners needs the buttons found here.
        initializeViews();
        initializeData();
        setupListeners();
    }

    @Override
    public final void onResume() {
        if (adView != null)
            adView.resume();

        super.onResume();
    }

    @Override
    public final void onPause() {
        if (adView != null)
            adView.pause();

        super.onPause();
        // Pausing after super stops the GIF, the playback animation and the GL view whenever the
        // screen leaves the foreground; if nothing is playing, the call does nothing.
        pausePlayback();
    }

    @Override
    public final void onDestroy() {
        if (adView != null)
            adView.destroy();

        super.onDestroy();
        // Clearing the back-reference means any later callback that reads controller.activity sees
        // null instead of this destroyed activity.
        controller.activity = null;
    }

    // ======================================================================================================================================
    // INITIALISATION
    // ======================================================================================================================================

    /**
      * Initialises the application and its main objects
     */
    private void initializeApp() {
        new Application();
        app = Application.getInstance();
    }

    /**
      * Finds the views
     */
    private void initializeViews() {
        titleView = findViewById(R.id.title_create);
        transitionList = findViewById(R.id.transition_list);
        gifPreview = findViewById(R.id.gif_preview);
        stickerPanel = findViewById(R.id.sticker_panel);
        filterList = findViewById(R.id.filter_list);
        previewContainer = findViewById(R.id.preview_container);
        fileList = findViewById(R.id.file_list);
        musicButton = findViewById(R.id.music_button);
        ratioButton = findViewById(R.id.ratio_button);
        stickerButton = findViewById(R.id.sticker_button);
        filterButton = findViewById(R.id.filter_button);
        transitionButton = findViewById(R.id.transition_button);
        textButton = findViewById(R.id.text_button);
        toolGroup = findViewById(R.id.tool_group);
        frameButton = findViewById(R.id.frame_button);
        effectPanel = findViewById(R.id.effect_panel);
        playIcon = findViewById(R.id.play_icon);
        topIcon = findViewById(R.id.top_icon);
        rootLayout = findViewById(R.id.root_layout);
        // Starting with false lets the first startPlayback, reached through showPreview, actually
        // start playback.
        isPlaying = false;
    }

    /**
      * Initialises the data and sets up the state
     */
    private void initializeData() {
        titleView.setText(getString(R.string.menu_info4));
        // Must be set before any preview or file-list loading, since both build their folder path
        // from it.
        aspectMode = Application.isSquare ? "square" : "portrait";

        // The transition list is the panel shown first; transitionButton must already be found, or
        // the index lookup in showPanel fails.
        showPanel(transitionButton);

        // Apply the ratio to previewContainer
        ConstraintSetHelper builder = new ConstraintSetHelper();
        // The preview container gets the ratio "720:<videoHeight>", e.g. "720:1280" when
        // videoHeight is 1280, and the result is applied back to rootLayout.
        builder.copyFrom(rootLayout);
        String desiredRatio = "720:" + Application.videoHeight;
        builder.getConstraint(previewContainer.getId()).layout.dimensionRatio = desiredRatio;
        builder.applyTo(rootLayout);
        // Layout is requested again after the constraints are applied, so the container is
        // measured with the new ratio.
        rootLayout.setConstraintSet(null);
        rootLayout.requestLayout();

        glView = findViewById(R.id.RenderView);
        // Both initializeData2 and initializeGLView read controller.activity and cast it to this
        // class, so it has to be set before either of them runs.
        controller.activity = this;

        initializeData2();
        initializeGLView();

        // A default preset is chosen before the background task starts and before any preview
        // reads effectName.
        effectName = AppUtils.presetNames[1];
        // Runs on the shared thread pool, at the same time as the list setup below.
        new MultiTask(3, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        // Set up the filter and transition lists
        setupFilterList();
        setupTransitionList();
        setupFileList();

        // Needs controller.playback, which initializeGLView creates, so it must stay after that
        // call.
        setMediaUri();
    }

    /**
      * Builds the filter and transition lists
     */
    private void initializeData2() {

        // The list order here is the order the filter list displays; the third constructor value
        // does not follow that order (for example, Cameo has 2 but comes sixth).
        LinkedList localArrayList = new LinkedList();
        localArrayList.add(new FilterItem("None", R.drawable.lut_identity, 1));
        localArrayList.add(new FilterItem("BlackWhite", R.drawable.lut_blackwhite, 3));
        localArrayList.add(new FilterItem("Watercolour", R.drawable.lut_water, 4));
        localArrayList.add(new FilterItem("Snow", R.drawable.lut_white, 5));
        localArrayList.add(new FilterItem("Lut_1", R.drawable.lut_mapping_1, 6));
        localArrayList.add(new FilterItem("Cameo", R.drawable.lut_cameo, 2));
        localArrayList.add(new FilterItem("Lut_2", R.drawable.lut_mapping_2, 7));
        localArrayList.add(new FilterItem("Lut_3", R.drawable.lut_mapping_3, 8));
        localArrayList.add(new FilterItem("Lut_4", R.drawable.lut_mapping_4, 9));
        localArrayList.add(new FilterItem("Lut_5", R.drawable.lut_mapping_5, 10));
        ((EditMultiActivity) controller.activity).filterItems = localArrayList;

        LinkedList localArrayList1 = new LinkedList();
        // Same pattern for transitions: the display order is the insertion order, and the numeric
        // values are in a different order.
        localArrayList1.add(new TransitionItem("LeftRight", R.drawable.filter_leftright, 5));
        localArrayList1.add(new TransitionItem("UpDown", R.drawable.filter_updown, 6));
        localArrayList1.add(new TransitionItem("Window", R.drawable.filter_windows, 4));
        localArrayList1.add(new TransitionItem("Gradient", R.drawable.filter_gradient, 7));
        localArrayList1.add(new TransitionItem("Tranlation", R.drawable.filter_tranlation, 3));
        localArrayList1.add(new TransitionItem("Thaw", R.drawable.filter_thaw, 1));
        localArrayList1.add(new TransitionItem("Scale", R.drawable.filter_scale, 2));
        ((EditMultiActivity) controller.activity).transitionItems = localArrayList1;
    }

    /**
      * Sets up the GL view with its renderer
     */
    private void initializeGLView() {
        GLTextureView viewer = ((EditMultiActivity) controller.activity).glView;
        Context context = this;
        ExportSettings settings = new ExportSettings();
        settings.renderLock = new Object();
        settings.dataLock = new Object();
        settings.ready = false;
        settings.dirty = new AtomicBoolean(false);
        settings.view = viewer;
        // The EGL client version is set to 2 before the renderer is installed, and the renderer
        // shares the new settings object.
        viewer.setEGLContextClientVersion(2);
        viewer.setRenderer(new EditCallback(9, settings));
        viewer.setRenderMode(0);

        // The settings are stored on the controller and then read back a few lines below for the
        // playback controller.
        controller.settings = settings;

        context = (EditMultiActivity) controller.activity;
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        // The new playback controller starts in state 0 and wraps a fresh MediaPlayer.
        PlaybackController playback = new PlaybackController();
        playback.state = 0;
        ObjectWrapper playerHolder = new ObjectWrapper(29, false);
        playerHolder.delegate = new MediaPlayer();
        playback.mediaHolder = playerHolder;
        ResourceHolder.instance.resources = applicationContext.getResources();
        controller.playback = playback;
        ExportSettings current = (ExportSettings) controller.settings;
        playback.viewer = current;
        // The settings are attached to the photo source only when the playback controller already
        // holds one.
        if (current != null) {
            FrameSource source = playback.photoSource;
            if (source != null) {
                source.holder = current;
                current.attach(source);
            }
        }
        // Playback events go to the shared controller, and autoRestart is on.
        playback.listener = controller;
        playback.autoRestart = true;
        playback.completionCallback = new MovieLoadedListener(7, controller);


        // One TaskLoader is created per selected path, each with its own fixed pool of 4 threads;
        // for example, 3 selected photos give 3 loaders and 3 pools.
        ArrayList selectedPaths = Application.imagePaths;
        int size = selectedPaths.size();
        ArrayList loaders = new ArrayList<>(size);
        Iterator iterator = selectedPaths.iterator();
        while (iterator.hasNext()) {
            Context activityContext = (EditMultiActivity) controller.activity;
            activityContext.getClass();
            String path = (String) iterator.next();
            TaskLoader loader = new TaskLoader();
            loader.path = path;
            loader.type = 2;
            loader.executor = Executors.newFixedThreadPool(4);
            loader.handler = new Handler(Looper.getMainLooper());
            loader.context = activityContext.getApplicationContext();
            loaders.add(loader);
        }
        // The loaders go into a frame source whose counter starts at 0, together with an empty
        // track map and an empty pending map.
        FrameSource frameSource = new FrameSource();
        Vector sources = new Vector<>();
        frameSource.frames = sources;
        frameSource.tracks = new SparseArray<>();
        frameSource.pending = new ConcurrentHashMap<>();
        AtomicInteger counter = new AtomicInteger(0);
        frameSource.holder = counter;
        sources.addAll(loaders);
        counter.set(0);
        // Chooses how the frame source is installed, depending on whether the controller already
        // has a playback object.
        PlaybackController existing = (PlaybackController) controller.playback;
        if (existing == null) {
            FrameSource prepared = PermissionHelper.buildFrameSource(frameSource, controller.mode);
            controller.frameSource = prepared;
            ((PlaybackController) controller.playback).setPhotoSource(prepared);
            ((PlaybackController) controller.playback).loadAll();
        } else {
            // A playback in state 2 or higher is stopped and rewound to 0 before its photo source
            // is replaced.
            if (((PlaybackController) existing).state >= 2) {
                ((PlaybackController) existing).cancelAnimation();
                ((PlaybackController) existing).seekTo(0);
            }

            FrameSource prepared2 = PermissionHelper.buildFrameSource(frameSource, 5);
            controller.frameSource = prepared2;
            ((PlaybackController) controller.playback).setPhotoSource(prepared2);

            // A data source is set here only if setMediaUri has already stored a uri on the
            // controller.
            if ((Uri) controller.uri != null) {
                EditMultiActivity activity = (EditMultiActivity) controller.activity;
                activity.getClass();
                ((PlaybackController) controller.playback).setDataSource(activity, (Uri) controller.uri);
            }

            existing = (PlaybackController) controller.playback;
            // This completion callback replaces the MovieLoadedListener set earlier; loadAll then
            // runs with the new photo source.
            existing.completionCallback = new ContentCallback(6, controller);
            existing.loadAll();
        }

        stickerView = findViewById(R.id.diy_sticker_view);
        Drawable delete = getDrawable(R.drawable.ic_delete);
        // Three corner icons are built, each given its own icon event; the second constructor
        // value differs for each icon (0, 3, 1).
        StickerIcon deleteIcon = new StickerIcon(delete, 0);
        DeleteIconEvent actionV1 = new DeleteIconEvent();
        deleteIcon.iconEvent = actionV1;

        Drawable zoom = getDrawable(R.drawable.ic_resize2);
        StickerIcon resizeIcon = new StickerIcon(zoom, 3);
        AppSettings actionV2 = new AppSettings(8);
        resizeIcon.iconEvent = actionV2;

        Drawable edit = getDrawable(R.drawable.ic_edit);
        StickerIcon replaceIcon = new StickerIcon(edit, 1);
        ToolAction actionV3 = new ToolAction(8);
        replaceIcon.iconEvent = actionV3;

        List icons = Arrays.asList(new StickerIcon[]{
                deleteIcon,
                resizeIcon,
                replaceIcon});
        stickerView.setIcons(icons);
        // Colour 0 is fully transparent, so the preview underneath stays visible.
        stickerView.setBackgroundColor(0);
        stickerView.setLocked(false);
        StickerView view = stickerView;
        // The field is set directly, so postInvalidate is needed to make the view redraw with it.
        view.constrained = true;
        view.postInvalidate();
        stickerView.stickerListener = new StickerCallback();
    }

    /**
      * Sets up the filter and transition lists' UI
     */
    private void setupFilterList() {
        // Requires initializeData2 to have filled filterItems; the adapter also gets the shared
        // controller.
        LinkedList mData = filterItems;
        MultiTypeAdapter adapter = new MultiTypeAdapter(0);
        adapter.selectedColor = 0;
        adapter.items = mData;
        adapter.colors = controller;
        filterList.setAdapter(adapter);
        filterList.setLayoutManager(new LinearLayoutManager(0));
    }

    private void setupTransitionList() {
        LinkedList mData = transitionItems;
        // Same setup as the filter list, but with adapter type 1 and transitionItems.
        MultiTypeAdapter adapter = new MultiTypeAdapter(1);
        adapter.selectedColor = 0;
        adapter.items = mData;
        adapter.colors = controller;
        transitionList.setAdapter(adapter);
        transitionList.setLayoutManager(new LinearLayoutManager(0));
    }

    private void setupFileList() {
        // Only the layout manager is set here; loadFileList attaches the adapter later, once the
        // preset folder has files.
        fileList.setLayoutManager(new LinearLayoutManager(0));
    }

    // ======================================================================================================================================
    // BASIC METHODS
    // ======================================================================================================================================

    /**
      * Sets up all the event listeners
     */
    private void setupListeners() {
        // Each button gets the same listener class, with a different number for each action.
        findViewById(R.id.effect_button).setOnClickListener(new EditMultiClickListener(this, 3));

        // Main buttons
        previewContainer.setOnClickListener(new EditMultiClickListener(this, 4));
        frameButton.setOnClickListener(new EditMultiClickListener(this, 5));
        // The online songs; their clip comes back as REQUEST_ONLINE_MUSIC.
        findViewById(R.id.online_music).setOnClickListener(view -> startActivityForResult(new Intent(this, SongActivity.class), REQUEST_ONLINE_MUSIC));
        textButton.setOnClickListener(new EditMultiClickListener(this, 6));
        transitionButton.setOnClickListener(new EditMultiClickListener(this, 7));
        filterButton.setOnClickListener(new EditMultiClickListener(this, 8));
        stickerButton.setOnClickListener(new EditMultiClickListener(this, 9));
        ratioButton.setOnClickListener(new EditMultiClickListener(this, 10));
        musicButton.setOnClickListener(new EditMultiClickListener(this, 11));

        // Header
        findViewById(R.id.info_bt).setOnClickListener(new EditMultiClickListener(this, 0));
        findViewById(R.id.back_bt).setOnClickListener(new EditMultiClickListener(this, 1));

        // Preview container
        previewFrame = findViewById(R.id.preview_frame);
        // Posting defers the task until after layout, when previewFrameLayout has a real width for
        // getAdSize.
        previewFrame.post(new TaskRunnable(4, this));
    }

    /**
      * Shows the given panel and hides all the others
     */
    public final void showPanel(View view) {
        // Hide all panels
        effectPanel.setVisibility(View.GONE);
        filterList.setVisibility(View.GONE);
        transitionList.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);

        // Reset the activated state of all buttons
        U6_2.s(toolGroup, transitionButton, false);
        U6_2.s(toolGroup, filterButton, false);
        U6_2.s(toolGroup, textButton, false);
        U6_2.s(toolGroup, frameButton, false);
        U6_2.s(toolGroup, stickerButton, false);
        U6_2.s(toolGroup, musicButton, false);
        U6_2.s(toolGroup, ratioButton, false);

        // Precondition: the view must be a direct child of toolGroup. Otherwise indexOfChild
        // returns -1, getChildAt returns null, and setActivated throws.
        ViewGroup parent = toolGroup;
        int index = parent.indexOfChild(view);
        parent.getChildAt(index).setActivated(true);

        // Show the matching panel
        if (view == findViewById(R.id.transition_button)) {
            transitionList.setVisibility(View.VISIBLE);

        } else if (view == findViewById(R.id.filter_button)) {
            filterList.setVisibility(View.VISIBLE);

        } else if (view == findViewById(R.id.text_button)) {
            effectPanel.setVisibility(View.VISIBLE);

        } else if (view == findViewById(R.id.sticker_button)) {
            stickerPanel.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Gives an adaptive ad size whose width in dp is the preview frame's width. For example, 1080
     * px at density 2.75 gives 1080 / 2.75 = 392.7, cut to 392 dp.
     */
    public final AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);

        float density = outMetrics.density;
        float previewFrameLayoutWidth = previewFrame.getWidth();

        // If previewFrameLayoutWidth is 0, use the screen width
        if (previewFrameLayoutWidth == 0) {
            // Before layout the frame's width is 0, so the full screen width is used instead.
            previewFrameLayoutWidth = outMetrics.widthPixels;
        }

        int adWidthPixels = (int) (previewFrameLayoutWidth);

        // Convert to dp
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.forWidth(this, adWidth);
    }

    // ======================================================================================================================================
    // MEDIA PLAYER
    // ======================================================================================================================================

    /**
      * Shows the preview and updates the UI
     */
    public final void showPreview() {
        // The GIF path is fallbackPathB/aspectMode/effectName/effectName.gif; for example,
        // portrait with preset p1 gives .../portrait/p1/p1.gif. The check only requires the aspect
        // folder to be non-empty, not that this file exists.
        File file = new File(AppUtils.fallbackPathB + File.separator + aspectMode);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                gifPreview.setImageURI(Uri.fromFile(new File(file.getAbsolutePath() + File.separator + effectName + File.separator
                        + effectName + ".gif")));

                gifDrawable = ((GifDrawable) gifPreview.getDrawable());
            }
        }

        // Playback starts whether or not a GIF was set, using whatever drawable gifDrawable holds.
        startPlayback();
    }

    /**
     * Lists the preset folders for the current aspect mode, shows them in fileList and refreshes
     * the preview; it does nothing if the folder is missing, unreadable or empty.
     */
    public final void loadFileList(boolean isInitialLoad) {

        File folder = new File(AppUtils.fallbackPathB + File.separator + aspectMode);
        if (!folder.exists()) return;

        File[] files = folder.listFiles();
        if (files == null) return;

        // Files are sorted before the adapter is built, so adapter positions follow this order;
        // the last index is the one selected below.
        Arrays.sort(files, new FileSortComparator(7));

        if (files.length > 0) {
            fileAdapter = new FrameAdapter(files, this);

            fileList.setAdapter(fileAdapter);
            // On a reload the last preset in sorted order is selected; the initial load leaves the
            // selection alone.
            if (!isInitialLoad) fileAdapter.selectPosition(files.length - 1);
            showPreview();
            // The click listener is attached after showPreview, and it receives the same sorted
            // array.
            fileAdapter.clickListener = new AssetFontListener(this, files, 17, false);
        }
    }

    /**
      * Sets the media URI
     */
    public final void setMediaUri() {
        // The base folder switches only after a REQUEST_ONLINE_MUSIC result sets useAltDir; it is
        // never reset in this class.
        File dir = useAltDir ? new File(AppUtils.outputDir, getString(R.string.videotmp)) :
                new File(AppUtils.fallbackPathC, getString(R.string.videotmp));
        // The uri is saved on the controller and handed straight to the playback controller, which
        // must already exist.
        Uri uri = Uri.fromFile(dir);
        ExportState controller2 = (ExportState) controller;
        controller2.uri = uri;
        ((PlaybackController) controller2.playback).setDataSource((EditMultiActivity) controller2.activity, uri);
    }

    /**
      * Loads the stickers of the given resource pack
     */
    public final void loadStickers(String resourceDir) {
        // A pack name is used twice in the path; for example, the pack "cats" reads
        // fallbackPathG/cats/cats.
        File folder = new File(AppUtils.fallbackPathG +
                File.separator + resourceDir +
                File.separator + resourceDir);
        if (!folder.exists()) return;

        stickerFiles = folder.listFiles();
        if (stickerFiles != null) {
            // The pack is sorted before the adapter is built, so the grid order matches this sort;
            // an empty or unreadable folder leaves the previous adapter in place.
            Arrays.sort(stickerFiles, new FileSortComparator(9));
            if (stickerFiles.length > 0) {
                stickerAdapter = new FileAdapter(stickerFiles, this, 1);

                itemGrid.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lists every entry of fallbackPathG as a category and shows them in categoryList.
     */
    public final void loadEffects() {
        // Get the folder with the files
        File folder = new File(AppUtils.fallbackPathG);
        if (!folder.exists()) return;

        effectFiles = folder.listFiles();
        if (effectFiles != null) {
            Arrays.sort(effectFiles, new FileSortComparator(8));
            if (effectFiles.length > 0) {
                effectAdapter = new FileAdapter(effectFiles, this, 0);

                categoryList.setAdapter(effectAdapter);
                effectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
      * Pauses the preview
     */
    public final void pausePlayback() {
        if (isPlaying) {
            // The GIF, the playback animation and the GL view are all stopped together, and the
            // play icon is shown again; this runs only while isPlaying is true.
            gifDrawable.stop();

            PlaybackController playback = (PlaybackController) controller.playback;
            playback.cancelAnimation();

            glView.onPause();

            playIcon.setVisibility(View.VISIBLE);
            isPlaying = false;
        }
    }

    /**
      * Starts the preview
     */
    public final void startPlayback() {
        if (!isPlaying) {
            // The mirror of pausePlayback: the GIF, the animation and the GL view are resumed, and
            // the play icon is hidden.
            gifDrawable.start();

            PlaybackController playback = (PlaybackController) controller.playback;
            playback.startAnimation();

            glView.onResume();

            playIcon.setVisibility(View.GONE);
            isPlaying = true;
        }
    }

    // ======================================================================================================================================
    // RESULT HANDLING
    // ======================================================================================================================================

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_MUSIC) {
            data.getBooleanExtra("result", false);
            app.getClass();
            // Re-applies the media folder, keeping the current useAltDir choice.
            setMediaUri();
        } else if (requestCode == REQUEST_EFFECT) {
            if (data != null && data.hasExtra("effectPath")) {
                String path = data.getStringExtra("effectPath");
                // One trailing slash is removed, so that the last segment is the folder name; for
                // example, "/x/presets/p1/" becomes "/x/presets/p1" and then gives "p1".
                if (path != null && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                    path = path.substring(0, path.length() - 1);
                }
                // Save current preset name (last folder in the path)
                effectName = path.substring(path.lastIndexOf("/") + 1);
            }
            // Refresh preview preset list and apply selected scene to preview
            loadFileList(false);
        } else if (requestCode == REQUEST_SELECT_STICKERS && data != null && data.hasExtra("stickerPath")) {
            String path = data.getStringExtra("stickerPath");
            System.out.getClass();
            // The same trailing-slash trim as for effectPath; for example, "/x/packs/cats/" gives
            // the pack name "cats".
            if (path != null && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                path = path.substring(0, path.length() - 1);
            }
            // Get the directory name (last folder in path)
            String resourceDir = path.substring(path.lastIndexOf("/") + 1);
            // Load corresponding stickers
            loadEffects();
            loadStickers(resourceDir);
        } else if (requestCode == REQUEST_ONLINE_MUSIC) {
            // The flag is set before setMediaUri runs, so the uri is built from AppUtils.outputDir
            // from now on.
            useAltDir = true;
            setMediaUri();
        }
    }
}
