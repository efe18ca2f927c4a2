/*
 * Shows a video for trimming, with a GL preview, a horizontal strip of thumbnails and a cursor
 * that sweeps the selected range while the MediaPlayer plays it. onCreate validates the path,
 * opens a MediaMetadataRetriever and starts an Rx pipeline whose result is observed on a
 * HandlerScheduler. It then builds the thumbnail adapter and the GL renderer, and prepares the
 * player asynchronously. startPlayback and pausePreview start and stop the player, the cursor
 * animation and cursorUpdater together, and onPause calls pausePreview. onDestroy releases the
 * player and retriever, flags frame extraction as cancelled and deletes the temporary video and
 * the trimmed cache folder.
 */
package com.solderio.video.maker.activity;

import io.reactivex.android.schedulers.HandlerScheduler;

import M5.a;

import io.reactivex.internal.operators.observable.ObservableCreate;

import filters.ShaderProgram;

import rendering.GlRenderer;

import settings.AppSettings;

import handler.MainThreadHandler;

import app.ads2.FrameExtractThread;

import app.widget.RangeSeekBar;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;
import com.solderio.video.maker.timmer.GlVideoView;
import com.solderio.video.maker.utils.ExtractVideoInfoUtil;
import com.solderio.video.maker.utils.UIUtils;
import com.solderio.video.maker.utils.VideoUtil;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import thumbnails.FrameAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import app.ui.MarginAnimatorListener;
import app.ui.RadioCheckListener;
import app.ui.SkipClickHandler;
import app.ui.TrimClickListener;
import app.ui.TrimEditorListener;
import app.ui.TrimRangeListener;
import app.ui.TrimUpdateTask;
import app.ui.TrimVideoListener;
import app.ui.VideoScrollListener;
import app.ui.VideoPreparedListener;

import admob.AdSize;
import admob.AdView;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.OpenHashSet;

public class TrimVideoActivity extends BaseActivity
{
  
  /**
   * 56 dp converted to pixels. It is the cursor's offset from the strip's left edge, and it is
   * subtracted on both sides when timelineWidth is computed.
   */
  public static final int thumbPaddingPx = UIUtils.dpToPx(56);
  
  /**
   * Static, so one value is shared by every instance; 10000 ms is ten seconds.
   */
  public static long maxDurationMs = 10000;
  
  public long startTimeMs;
  
  public long durationMs;
  
  public TextView progressText;
  
  public long endTimeMs;
  
  public long previewPositionMs;
  
  /**
   * Time at the strip's left edge; start and end times are made relative to it before being
   * converted to pixels.
   */
  public long rangeStartMs = 0;
  
  public int lastTouchX;
  
  public int touchSlop;
  
  public float msPerPixel;
  
  public GlVideoView videoView;
  
  public RecyclerView thumbnailList;
  
  public ImageView progressCursor;
  
  public ExtractVideoInfoUtil metadataExtractor;
  
  public ValueAnimator cursorAnimator;
  
  public String tempVideoPath;
  
  public boolean isProcessing;
  
  public boolean isPreviewActive;
  
  public FrameAdapter frameAdapter;
  
  public RangeSeekBar trimSelection;
  
  public MediaPlayer mediaPlayer;
  
  public ImageView playButton;
  
  public TextView startTimeText;
  
  public TextView endTimeText;
  
  public TextView statusText;
  
  /**
   * Pixels per millisecond used for cursor positions; at 0.1, one second of video spans 100 px.
   */
  public float pixelsPerMs;
  
  /**
   * Screen width less two paddings: on a 1080 px screen where 56 dp is 168 px, 1080 - 336 = 744
   * px.
   */
  public int timelineWidth;
  
  public LinearLayout optionsPanel;
  
  public RelativeLayout trimRootLayout;
  
  public LinearLayout trimBar;
  
  public Dialog progressDialog;
  
  public TextView durationText;
  
  public FrameExtractThread frameExtractor;
  
  public String videoPath;
  
  public AdView adView;
  
  public String outputFileName;
  
  public RadioGroup modeGroup;
  
  public RadioButton trimModeRadio;
  
  public RadioButton copyModeRadio;
  
  public FrameLayout previewContainer;
  
  public final a compositeDisposable = new a(0);
  
  /**
   * Added to thumbnailList in onCreate and removed from it again in onDestroy.
   */
  public final VideoScrollListener scrollListener = new VideoScrollListener(0, this);
  
  public final MainThreadHandler mainHandler = new MainThreadHandler(this);
  
  /**
   * Not the instance handed to the GL renderer; onCreate creates a separate TrimRangeListener for
   * that.
   */
  public final TrimRangeListener rangeListener = new TrimRangeListener(this);
  
  public final Handler cursorHandler = new Handler();
  
  /**
   * Posted on cursorHandler by startPlayback and removed by pausePreview and onDestroy.
   */
  public final TrimUpdateTask cursorUpdater = new TrimUpdateTask(this, 2);
  
  // Moves the cursor from the trim start to the trim end over the remaining play time
  public final void startCursorAnimation()
  {
    mediaPlayer.getCurrentPosition();
    if (progressCursor.getVisibility() == View.GONE) {
      progressCursor.setVisibility(View.VISIBLE);
    }
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) progressCursor.getLayoutParams();
    // Example: with rangeStartMs 0, startTimeMs 2000, endTimeMs 5000, pixelsPerMs 0.1 and padding
    // 168, the start is 200 + 168 = 368 px and the end is 500 + 168 = 668 px.
    int thumbStartGap = (int) ((startTimeMs - rangeStartMs) * pixelsPerMs + thumbPaddingPx);
    int currentThumbEndGap = (int) ((endTimeMs - rangeStartMs) * pixelsPerMs + thumbPaddingPx);
    cursorAnimator = ValueAnimator.ofInt(thumbStartGap, currentThumbEndGap);
    // The expression reduces to endTimeMs - startTimeMs, which is 3000 ms in the example, so the
    // 300 px move keeps pace with playback. A negative result makes ValueAnimator throw
    // IllegalArgumentException.
    cursorAnimator.setDuration(endTimeMs - rangeStartMs - (startTimeMs - rangeStartMs));
    cursorAnimator.setInterpolator(new LinearInterpolator());
    cursorAnimator.addUpdateListener(new MarginAnimatorListener(this, lp));
    cursorAnimator.start();
  }
  
  /**
   * Ad width in dp is the preview container's pixel width divided by the display density; for
   * example, 1080 px at density 2.75 gives 392 dp.
   */
  public final AdSize getAdSize()
  {
    Display d = getWindowManager().getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    d.getMetrics(dm);
    float density = dm.density;
    float width = previewContainer.getWidth();
    // Before layout the container reports width 0, so the full display width is used instead.
    if (width == 0) {
      width = dm.widthPixels;
    }
    int screenWidth = (int) (width / density);
    return AdSize.forWidth(this, screenWidth);
  }
  
  /**
   * Clears isPreviewActive, and only if the player is playing does it pause it and stop cursor
   * updates. It then hides the cursor and cancels its animation, and it also runs when mediaPlayer
   * is null.
   */
  public final void pausePreview()
  {
    isPreviewActive = false;
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      cursorHandler.removeCallbacks(cursorUpdater);
    }
    if (progressCursor.getVisibility() == View.VISIBLE) {
      progressCursor.setVisibility(View.GONE);
    }
    progressCursor.clearAnimation();
    if (cursorAnimator != null && cursorAnimator.isRunning()) {
      cursorAnimator.cancel();
    }
  }
  
  /**
   * Requires a prepared mediaPlayer. Any running animator is cancelled before startCursorAnimation
   * makes a new one, so two animators never drive the cursor at once.
   */
  public final void startPlayback()
  {
    mediaPlayer.start();
    progressCursor.clearAnimation();
    if (cursorAnimator != null && cursorAnimator.isRunning()) {
      cursorAnimator.cancel();
    }
    startCursorAnimation();
    // Removing before posting leaves exactly one pending copy of cursorUpdater queued at this
    // point.
    cursorHandler.removeCallbacks(cursorUpdater);
    cursorHandler.post(cursorUpdater);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.activity_trim_video);
    
    videoPath = getIntent().getStringExtra("videoPath");
    
    String path = videoPath;
    ExtractVideoInfoUtil extractor = new ExtractVideoInfoUtil();
    // An empty path or a missing file aborts creation with a RuntimeException before any view is
    // looked up.
    if (TextUtils.isEmpty(path)) {
      throw new RuntimeException("path must be not null !");
    }
    File videoFile = new File(path);
    if (!videoFile.exists()) {
      throw new RuntimeException("path file   not exists !");
    }
    // The retriever stays open for the activity's life and is released in onDestroy.
    extractor.retriever = new MediaMetadataRetriever();
    extractor.retriever.setDataSource(videoFile.getAbsolutePath());
    metadataExtractor = extractor;
    
    timelineWidth = Application.instance.getResources().getDisplayMetrics().widthPixels - thumbPaddingPx * 2;
    
    ViewConfiguration viewConfig = ViewConfiguration.get(this);
    touchSlop = viewConfig.getScaledTouchSlop();
    
    // Build the observable, subscribe it on one scheduler and observe the result on another
    TrimEditorListener onSubscribe = new TrimEditorListener(this);
    // TrimEditorListener is the onSubscribe body of the created source, and TrimVideoListener with
    // code 1 is handed the pipeline's result.
    ObservableCreate source = new ObservableCreate(onSubscribe);
    Scheduler subscribeScheduler = Schedulers.a;
    ObjectHelper.a("scheduler is null", subscribeScheduler);
    Y3.f_2 observable = new ObservableSubscribeOn(source, subscribeScheduler);
    HandlerScheduler observeScheduler = AndroidSchedulers.a_2;
    if (observeScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    observable.p(observeScheduler)
              .w(new TrimVideoListener(this, 1));
    
    videoView = findViewById(R.id.video_view);
    durationText = findViewById(R.id.duration_text);
    thumbnailList = findViewById(R.id.thumbnail_list);
    progressCursor = findViewById(R.id.progress_cursor);
    trimBar = findViewById(R.id.trim_bar);
    
    LinearLayout controlsLayout = findViewById(R.id.layout_controls);
    playButton = findViewById(R.id.image_button);
    
    modeGroup = findViewById(R.id.rgandroid_radioGroup1);
    // radio0 is stored as the copy mode and radio1 as the trim mode; they get SkipClickHandler
    // codes 1 and 0 respectively.
    copyModeRadio = modeGroup.findViewById(R.id.radio0);
    trimModeRadio = modeGroup.findViewById(R.id.radio1);
    optionsPanel = (LinearLayout) findViewById(R.id.options_layout);
    
    modeGroup.setOnCheckedChangeListener(new RadioCheckListener());
    
    trimModeRadio.setOnClickListener(new SkipClickHandler(0));
    copyModeRadio.setOnClickListener(new SkipClickHandler(1));
    
    playButton.setOnClickListener(new TrimClickListener(this, 1));
    // The options panel starts hidden.
    optionsPanel.setVisibility(View.GONE);
    
    ImageView btnDone = (ImageView) findViewById(R.id.done_btn);
    btnDone.setOnClickListener(new TrimClickListener(this, 0));
    
    LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.HORIZONTAL);
    thumbnailList.setLayoutManager(layoutManager);
    
    // Ten thumbnails span the timeline: 744 px / 10 = 74 px each, with the remainder dropped by
    // integer division.
    int width = timelineWidth / 10;
    frameAdapter = new FrameAdapter();
    frameAdapter.items = new ArrayList();
    frameAdapter.context = this;
    frameAdapter.inflater = LayoutInflater.from(this);
    frameAdapter.itemWidth = width;
    
    thumbnailList.setAdapter(frameAdapter);
    thumbnailList.i(scrollListener);
    
    // Set up the GL renderer that draws the video frames
    TrimRangeListener rendererCallback = new TrimRangeListener(this);
    // The vertex shader transforms each position by uMVPMatrix and each texture coordinate by
    // uSTMatrix. The fragment shader samples an external OES texture, the kind a SurfaceTexture
    // fills from video frames.
    ShaderProgram program = new ShaderProgram();
    new HashMap<>();
    program.vertexShader = "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
    program.fragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
    new LinkedList<>();
    ((Buffer) ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer()
                        .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F,
                        1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
    GlRenderer renderer = new GlRenderer();
    renderer.surfaceTexture = null;
    renderer.frameAvailable = false;
    renderer.mvpMatrix = new float[16];
    renderer.stMatrix = new float[16];
    renderer.textureIds = new int[2];
    renderer.released = false;
    renderer.handler = new Handler();
    renderer.program = program;
    renderer.callback = rendererCallback;
    // 80 bytes hold 20 floats, which are four corner vertices of three position floats (from -1 to
    // 1) plus two texture floats (from 0 to 1). put advances the buffer's position, so the
    // position is reset to 0 so that reads start at the first vertex.
    renderer.vertexBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
    ((Buffer) renderer.vertexBuffer
                      .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F,
                      1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
    // Both matrices start as identity, so positions and texture coordinates pass through unchanged
    // until they are replaced.
    Matrix.setIdentityM(renderer.stMatrix, 0);
    Matrix.setIdentityM(renderer.mvpMatrix, 0);
    videoView.renderer = renderer;
    // The shaders are OpenGL ES 2.0 code, so the context asks for client version 2. The config
    // asks for 8-bit red, green, blue and alpha, a 16-bit depth buffer and no stencil, which
    // matches the RGBA_8888 surface format.
    videoView.setEGLContextClientVersion(2);
    videoView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
    videoView.getHolder().setFormat(PixelFormat.RGBA_8888);
    videoView.setRenderer(videoView.renderer);
    // Continuous mode redraws on every frame rather than waiting for requestRender.
    videoView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    
    previewContainer = (FrameLayout) findViewById(R.id.contentContainer);
    // Posted so that TrimUpdateTask code 1 runs on the main thread after onCreate returns, when
    // the container can have a size.
    previewContainer.post(new TrimUpdateTask(this, 1));
    trimRootLayout = (RelativeLayout) findViewById(2131362361);
    mediaPlayer = new MediaPlayer();
    try {
      // If setDataSource throws, the trace is printed and the player is never prepared, so
      // VideoPreparedListener never runs.
      mediaPlayer.setDataSource(videoPath);
      mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
      // Preparation completes in the background, and VideoPreparedListener is called when the
      // player is ready; playback must not start before that.
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  @Override
  public final void onDestroy()
  {
    // Dispose the subscriptions and drop the ones still held
    clearDisposables:
    {
      if (compositeDisposable != null && !compositeDisposable.b) {
        compositeDisposable.b();
        if (!compositeDisposable.b) {
          OpenHashSet resources;
          synchronized (compositeDisposable) {
            if (compositeDisposable.b) {
              break clearDisposables;
            }
            resources = (OpenHashSet) compositeDisposable.c;
            compositeDisposable.c = null;
          }
          a.g(resources);
        }
      }
    }
    AppSettings.getInstance().getClass();
    if (cursorAnimator != null) {
      cursorAnimator.cancel();
    }
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    // release can throw IOException here; it is only logged, so the rest of the cleanup still
    // runs.
    if (metadataExtractor != null && metadataExtractor.retriever != null) {
      try {
        metadataExtractor.retriever.release();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // The extractor is stopped through a cancelled flag on its listener, not by interrupting the
    // thread.
    if (frameExtractor != null && frameExtractor.listener != null) {
      frameExtractor.listener.cancelled = true;
    }
    // r0_3 holds the strip's scroll listeners; removing scrollListener drops the reference it
    // keeps to this activity.
    ArrayList scrollListeners = thumbnailList.r0_3;
    if (scrollListeners != null) {
      scrollListeners.remove(scrollListener);
    }
    // A null token removes every pending callback and message from both handlers, including
    // cursorUpdater.
    mainHandler.removeCallbacksAndMessages(null);
    cursorHandler.removeCallbacksAndMessages(null);
    if (!TextUtils.isEmpty(tempVideoPath)) {
      VideoUtil.deleteRecursively(new File(tempVideoPath));
    }
    
    int trimTypeStr = VideoUtil.NONE;
    String videoFolder;
    // Uses the external cache when storage is mounted and the internal cache otherwise. Either way
    // the folder is <cache>/small_video/trimmedVideo, and it is deleted recursively below.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      videoFolder = new StringBuilder().append(getExternalCacheDir())
                                       .append(File.separator)
                                       .append("small_video")
                                       .append("/trimmedVideo")
                                       .toString();
    } else {
      videoFolder = new StringBuilder().append(getCacheDir())
                                       .append(File.separator)
                                       .append("small_video")
                                       .append("/trimmedVideo")
                                       .toString();
    }
    File tempVideoFolder = new File(videoFolder);
    if (!tempVideoFolder.exists()) {
      tempVideoFolder.mkdirs();
    }
    if (!TextUtils.isEmpty(videoFolder)) {
      VideoUtil.deleteRecursively(new File(videoFolder));
    }
    
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId()) {
      // Home first tries the fragment back stack. With at least one entry it queues a pop and
      // consumes the event; with no entries or no manager it behaves like Back.
      case android.R.id.home:
        FragmentManager fragmentManager = w();
        if (fragmentManager != null) {
          ArrayList backStack = fragmentManager.d;
          if ((backStack != null ? backStack.size() : 0) > 0) {
            fragmentManager.v(new FragmentManager.PopBackStackState(fragmentManager, -1), false);
            return true;
          }
        }
        super.onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
  
  @Override
  public final void onPause()
  {
    super.onPause();
    // Stops the player, cursor updates and animation whenever the activity leaves the foreground.
    pausePreview();
    
    if (adView != null) {
      adView.pause();
    }
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    if (mediaPlayer != null) {
      // Returning to the screen puts the player back at the trim start. The long is cast to int,
      // which holds up to about 24.8 days of milliseconds.
      mediaPlayer.seekTo((int) startTimeMs);
    }
    
    if (adView != null) {
      adView.resume();
    }
  }
}
