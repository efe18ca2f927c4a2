// Stand-in for JiaoZi video player (cn.jzvd.JZVideoPlayer): a FrameLayout with a TextureView, a
// thumbnail and a start button. setUp stores the video; a tap on the start button (or the video)
// plays it with android.media.MediaPlayer, a second tap pauses, a third resumes. One player plays
// at a time; releaseAllVideos stops it.
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class JZVideoPlayer extends FrameLayout implements View.OnClickListener, TextureView.SurfaceTextureListener {
    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static JZUserAction jzUserAction;

    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public int currentState = CURRENT_STATE_NORMAL;
    public Object dataSource;
    public Object[] objects;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public final TextureView textureView;
    public final ImageView thumbImageView;
    public final ImageView startButton;

    public JZVideoPlayer(Context context) {
        this(context, null);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(this);
        setOnClickListener(this);
    }

    public static void setJzUserAction(JZUserAction action) {
        jzUserAction = action;
    }

    public static void releaseAllVideos() {
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        if (current != null) {
            current.release();
            JZVideoPlayerManager.setCurrentJzvd(null);
        }
    }

    public void setUp(String url, int screen, Object... objects) {
        if (dataSource != null && url.equals(dataSource)) {
            return;
        }
        release();
        this.dataSource = url;
        this.currentScreen = screen;
        this.objects = objects;
    }

    @Override
    public void onClick(View view) {
        if (dataSource == null) {
            return;
        }
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
            case CURRENT_STATE_ERROR:
                // A start from the completed or error state also reports ON_CLICK_START_ICON in
                // this stub. JiaoZi reports ON_CLICK_START_AUTO_COMPLETE or ON_CLICK_START_ERROR
                // for those states.
                onEvent(JZUserAction.ON_CLICK_START_ICON);
                startVideo();
                break;
            case CURRENT_STATE_PLAYING:
                onEvent(JZUserAction.ON_CLICK_PAUSE);
                mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                onEvent(JZUserAction.ON_CLICK_RESUME);
                mediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
                break;
        }
    }

    public void onEvent(int type) {
        if (jzUserAction != null) {
            jzUserAction.onEvent(type, dataSource, currentScreen, objects);
        }
    }

    public void startVideo() {
        releaseAllVideos();
        JZVideoPlayerManager.setCurrentJzvd(this);
        // Each player creates and owns its own MediaPlayer in this stub, while JiaoZi plays every
        // player through one shared JZMediaManager player and texture view.
        mediaPlayer = new MediaPlayer();
        setState(CURRENT_STATE_PREPARING);
        try {
            mediaPlayer.setDataSource(dataSource.toString());
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                setState(CURRENT_STATE_PLAYING);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                onEvent(JZUserAction.ON_AUTO_COMPLETE);
                setState(CURRENT_STATE_AUTO_COMPLETE);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setState(CURRENT_STATE_ERROR);
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            setState(CURRENT_STATE_ERROR);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    public void setState(int state) {
        currentState = state;
        thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
