package audio;

import android.media.MediaPlayer;

import com.solderio.video.maker.activity.TrimeAudioActivity;

/**
 * Completion listener of the trimmer's player. Kind 1: playback of the selection reached the end
 * of the file, so the trimmer stops as if paused.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((TrimeAudioActivity) this.target).stopPlayback();
    }
}
