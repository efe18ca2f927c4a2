/*
 * Runs on the UI thread, posted by TrimAudioWorker for the audio trimmer. Mode 0 and the default
 * mode show the same error dialog. Mode 1 binds the loaded sound file to the waveform view, resets
 * the trimmer's scroll and selection state, and then redraws.
 */
package app.ui;

import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.music.WaveformView;

import java.io.Serializable;

public final class TrimAudioUiTask implements Runnable {
    public final TrimAudioWorker worker;
    public final int mode;

    public TrimAudioUiTask(TrimAudioWorker worker) {
        mode = 1;
        this.worker = worker;
    }

    public TrimAudioUiTask(TrimAudioWorker worker, Serializable message, int mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final void run() {
        TrimeAudioActivity owner;
        switch (mode) {
            case 0:
                // Mode 0 passes a new, empty Exception with the error string, while the default
                // passes null.
                owner = (TrimeAudioActivity) this.worker.activity;
                owner.showErrorDialog(2131886452, new Exception());
                break;
            case 1:
                owner = (TrimeAudioActivity) this.worker.activity;
                owner.waveformView.setSoundFile(owner.soundFile);
                WaveformView waveformView = owner.waveformView;
                float density = owner.density;
                // Clearing cachedData and setting the density before invalidate makes the view
                // redraw with text at 12 × density, for example 36 px at density 3.
                waveformView.cachedData = null;
                waveformView.density = density;
                waveformView.textPaint.setTextSize((int) (12.0f * density));
                waveformView.invalidate();
                // maxOffset is the waveform width in pixels at the current zoom level, the upper
                // bound for scrolling and selection.
                owner.maxOffset = owner.waveformView.levelLengths[owner.waveformView.zoomLevel];
                // The pending markers at -1 and the zeroed offsets and velocity start the view
                // unscrolled at the beginning.
                owner.pendingEnd = -1;
                owner.pendingStart = -1;
                owner.userScrolling = false;
                owner.scrollOffset = 0;
                owner.targetOffset = 0;
                owner.flingVelocity = 0;
                owner.startPixel = owner.waveformView.secondsToPixels(0.0d);
                // The initial selection spans 0 to 30 seconds; for a clip shorter than that,
                // endPixel exceeds maxOffset and is clamped to the end.
                owner.endPixel = owner.waveformView.secondsToPixels(30.0d);
                if (owner.endPixel > owner.maxOffset) {
                    owner.endPixel = owner.maxOffset;
                }
                owner.soundFile.getFrameCount();

                owner.formatDecimalTime(owner.maxOffset);
                owner.getResources().getString(2131886488);

                owner.updateDisplay();
                break;
            default:
                owner = (TrimeAudioActivity) this.worker.activity;
                owner.showErrorDialog(2131886452, null);
                break;
        }
    }
}
