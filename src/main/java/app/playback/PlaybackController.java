package app.playback;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import app.content.ContentCallback;
import app.encoder.EncoderTrack;
import app.export.ExportConfig;
import app.export.ExportSettings;
import app.font.AssetFontListener;
import app.font.FontColorListener;
import app.frame.FrameSource;
import app.listener.TaskCallback;
import app.player.AnimationHolder;
import app.player.PlayerListener;

import com.solderio.video.maker.activity.EditMultiActivity;

import compat.ObjectWrapper;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedList;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A PlaybackController synchronizes the PhotoSource and the MediaPlayer,
 * and handles the basic playback events.
 */
public final class PlaybackController
        implements PlayerListener
{
    public boolean autoRestart;

    // A reference to the media holder
    public ObjectWrapper mediaHolder;

    // The source object that contains the photos and
    // audio tracks.
    public FrameSource photoSource;

    // The animation holder
    public AnimationHolder animation;

    // An optional listener object for player events
    public PlayerListener listener;

    // The current state of the object
    public int state;

    // The export target the photo source is attached to
    public ExportSettings viewer;

    // The callback used to handle loading events
    public PlaybackCompletionListener completionCallback;

    /**
     * Starts the first audio track, or finishes loading when there is none.
     */
    public static void startLoad(PlaybackController controller, int trackIndex, int timestampMsec)
    {
        // Precondition: photoSource is set. The tracks are read from photoSource before anything
        // else.
        final LinkedList<EncoderTrack> audio = (LinkedList<EncoderTrack>) controller.photoSource.tracks;
        if (audio == null || audio.size() < 1)
        {
            controller.setState(2);

            // requestLoad calls completionCallback without a null check, so it is only reached
            // when a callback is set.
            if (controller.completionCallback != null)
                controller.requestLoad(trackIndex, timestampMsec);

            return;
        }

        final EncoderTrack track = audio.get(0);
        // Only the first track is started. Its callback receives the controller, the track and
        // both arguments.
        track.callback = new TaskCallback(controller, track, trackIndex, timestampMsec);
        track.start();
    }

    //
    // The follwoing methods perform the required playback
    // state transitions.
    //

    @Override
    public final void pause2()
    {
        if (listener != null)
            listener.pause2();

        final ObjectWrapper holder = mediaHolder;
        boolean playing = false;
        try
        {
            playing = ((MediaPlayer) holder.delegate).isPlaying();
        }
        catch (IllegalStateException e)
        {
            // The player cannot report its state; treat it as not playing
        }
        // pause() is only issued while playing, because MediaPlayer rejects pause() in states
        // other than started or paused.
        if (playing)
            ((MediaPlayer) holder.delegate).pause();

        // State 4 is what lets startAnimation resume without preparing the photo source again.
        setState(4);
    }

    @Override
    public final void stop()
    {
        if (listener != null)
            listener.stop();

        // stop and halt both end in state 3, which startAnimation refuses to run from.
        mediaHolder.startMediaPlayback();

        setState(3);
    }

    @Override
    public final void halt()
    {
        if (listener != null)
            listener.halt();

        mediaHolder.startMediaPlayback();

        setState(3);
    }

    @Override
    public final void seekTo(int timestampMsec)
    {
        if (listener != null)
            listener.seekTo(timestampMsec);

        // The progress update is skipped when there is no source or the source has no holder.
        // setPhotoSource sets that holder.
        if (photoSource != null)
        {
            ExportSettings ex_sett = (ExportSettings) photoSource.holder;
            if (ex_sett != null)
                ex_sett.setProgress(timestampMsec);
        }
    }

    @Override
    public final void restart()
    {
        if (listener != null)
            listener.restart();

        final ObjectWrapper holder = mediaHolder;
        boolean playing = false;
        try
        {
            playing = ((MediaPlayer) holder.delegate).isPlaying();
        }
        catch (IllegalStateException e)
        {
            // The player cannot report its state; treat it as not playing
        }
        if (playing)
        {
            final MediaPlayer player = (MediaPlayer) holder.delegate;
            // A stopped MediaPlayer must be prepared again before it can seek or start. A prepare
            // failure is only logged.
            player.stop();
            try
            {
                player.prepare();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Rewind so the next start begins at the top
            player.seekTo(0);
        }

        // State 5 lets startAnimation run and prepare the photo source again.
        setState(5);

        if (autoRestart)
        {
            // An ExportConfig that is not yet ready resumes loading from the first track instead
            // of exporting.
            if (viewer instanceof ExportConfig
                    && !((ExportConfig) viewer).ready)
            {
                continueLoad();
            }
            else
            {
                // Handler() binds to the calling thread's Looper, so this path must run on a
                // thread that has one. The listener gets 13 and false, the same values
                // continueLoad passes.
                Handler handler = new Handler();
                viewer.exportCallback = new AssetFontListener(this, handler, 13, false);

                // Reset the engine
                viewer.export();
            }
        }
        else
        {
            // Reset the engine
            viewer.export();
        }
    }

    //
    // The follwoing methods handle the assignment of the
    // PhotoSource, marker loading and timer events.
    //

    public final void requestLoad(int trackIndex, int startFrame)
    {
        // Precondition: completionCallback is non-null, since every branch calls it.
        if (viewer instanceof ExportConfig)
        {
            final ExportConfig ex_conf = (ExportConfig) viewer;
            ObjectWrapper holder = new ObjectWrapper(this, trackIndex, startFrame);
            final Object localLock = ex_conf.renderLock;
            // Testing finished and storing the request under ex_conf.renderLock makes the pair atomic
            // against other holders of that lock. A later request replaces an earlier unanswered
            // one.
            synchronized (localLock)
            {
                if (ex_conf.finished)
                    completionCallback.onComplete();
                else
                    ex_conf.pendingRequest = holder;
            }
        }
        else
            completionCallback.onComplete();
    }

    /**
     * Does nothing without a holder or when already paused, so a second call cannot overwrite the
     * saved play time.
     */
    public final void cancelAnimation()
    {
        AnimationHolder anim = animation;
        if (anim == null || anim.paused)
            return;

        final ValueAnimator animator = anim.animator;
        anim.paused = true;
        // The play time is read before cancel(), which ends the animation.
        anim.savedPlayTime = animator.getCurrentPlayTime();

        animator.cancel();
    }

    /**
     * Starts loading every frame of the photo source.
     */
    public final void loadAll()
    {
        // Throws NullPointerException when there is no source or no frames.
        if (photoSource != null && photoSource.frames != null)
        {
            final int maxSize = ((Vector) ((FrameSource) photoSource.frames).frames).size();

            if (photoSource == null
                    || photoSource.frames == null)
            {
                throw new NullPointerException("PhotoSource is null!");
            }

            setState(1);

            FrameSource frames = (FrameSource) photoSource.frames;
            frames.callback = new ContentCallback(25, this);
            frames.frameCount = maxSize;
            ((SparseArray) frames.tracks).clear();

            // With no frames, completion is reported at once with a count of 0.
            if (((Vector) frames.frames).size() == 0)
            {
                ContentCallback callback = (ContentCallback) frames.callback;
                if (callback != null)
                {
                    callback.onContentReady(frames, 0, null);
                }
            }
            else
            {
                final Vector frameHolders = (Vector) frames.frames;
                final ConcurrentHashMap holderMap = (ConcurrentHashMap) frames.pending;

                // Holders moved from the pending map are appended after the existing entries.
                frameHolders.addAll(((AbstractMap) holderMap).keySet());
                holderMap.clear();

                ((AtomicInteger) frames.holder).set(0);

                // Only indices below maxSize load. For example, 3 frames plus 2 pending gives 5
                // entries, and 0 to 2 load.
                for (int i = 0; i < ((Vector) frames.frames).size() && i < maxSize; ++i)
                {
                    frames.getFrame(i).load(2, frames);
                }
            }
        }
        else
        {
            throw new NullPointerException("PhotoSource is null!");
        }
    }

    /**
     * With no tracks it returns without changing state. Otherwise it enters state 1 and restarts
     * the first track.
     */
    public final void continueLoad()
    {
        final LinkedList<EncoderTrack> audio = (LinkedList<EncoderTrack>) photoSource.tracks;
        if (audio == null || audio.size() == 0)
            return; // Nothing to continue

        setState(1);

        final EncoderTrack track = audio.get(0);
        track.callback = new FontColorListener(this, track,
                13, false);

        track.start();
    }

    /**
     * viewer must be null or an ExportConfig, otherwise the cast throws.
     */
    public final void setPhotoSource(FrameSource src)
    {
        // Hand the current tracks over to the export target
        if (photoSource != null)
        {
            // The outgoing source's tracks go to the export target before the source is replaced.
            ExportConfig expSett = (ExportConfig) viewer;

            if (expSett != null)
                expSett.tracks = (LinkedList) photoSource.tracks;
        }

        setState(0);

        // Build the animation holder
        photoSource = src;
        animation = new AnimationHolder(src);
        animation.owner = this;

        ExportConfig expSett = (ExportConfig) this.viewer;
        if (expSett != null && photoSource != null)
        {
            photoSource.holder = expSett;
            expSett.attach(photoSource);
        }
    }

    /**
     * reset() first, because MediaPlayer accepts a data source only when idle. An IOException is
     * only logged.
     */
    public final void setDataSource(EditMultiActivity act, Uri uri)
    {
        final MediaPlayer player = (MediaPlayer) this.mediaHolder.delegate;

        try
        {
            player.reset();
            player.setDataSource(act, uri);
            player.prepare();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only state 2 sets busy. States 1, 0 and -1 clear it, and 3, 4 and 5 leave it unchanged.
     */
    public final void setState(int newState)
    {
        this.state = newState;

        // Like setPhotoSource, this needs viewer to be null or an ExportConfig.
        ExportConfig expSett = (ExportConfig) viewer;
        if (expSett != null)
        {
            switch (newState)
            {
                case 2:
                    expSett.busy = true;
                    break;

                case 1:
                    expSett.busy = false;
                    break;

                case -1:
                case 0:
                    expSett.busy = false;
                    break;
            }

        }
    }

    //
    // The follwoing methods handle the animation lifecycle
    // and updates of the AnimationHolder
    //

    /**
     * Starts to iterate the Animation on the holder.
     */
    public final void startAnimation()
    {
        // Runs only in states 2, 4 and 5.
        if (state != 2
                && state != 4
                && state != 5)
        {
            return;
        }
        // Coming from state 4 (paused), the photo source is not prepared again.
        if (state != 4)
        {
            photoSource.prepare();
        }

        AnimationHolder anim = animation;

        boolean paused = anim.paused;
        final ValueAnimator animator = anim.animator;
        if (!paused)
        {
            animator.start();
        }
        else
        {
            animator.start();
        }
    }
}
