/*
 * Posted with a fraction from an editor callback, it shows that fraction as a whole percentage,
 * "Processing N %", on the matching activity's progressText.
 */
package app.ui;

import VideoHandle.OnEditorListener;

import com.solderio.video.maker.activity.ProcessActivity;

import app.player.media.ListenerAdapter;

/**
 * Runnable that writes a progress label. A which of 0 updates ProcessActivity through
 * ListenerAdapter; any other value updates the trim activity's progressText.
 */
public final class ProgressUpdater implements Runnable {
    public final int which;
    public final OnEditorListener listener;
    public final float progress;

    public ProgressUpdater(OnEditorListener listener, float progress, int which) {
        this.which = which;
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                // The fraction is scaled and truncated, so 0.257 becomes 25. Results outside 0 to
                // 100, such as from a negative fraction or one above 1, leave the text unchanged.
                int percent = (int) (this.progress * 100.0f);
                if (percent >= 0 && percent <= 100) {
                    ((ProcessActivity) ((ListenerAdapter) this.listener).target).progressText.setText("Processing " + percent + " %");
                    break;
                }
                break;
            default:
                int percentDone = (int) (this.progress * 100.0f);
                if (percentDone >= 0 && percentDone <= 100) {
                    ((TrimEditorListener) this.listener).activity.progressText.setText("Processing " + percentDone + " %");
                    break;
                }
                break;
        }
    }
}
