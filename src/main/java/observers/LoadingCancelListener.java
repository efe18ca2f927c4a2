package observers;

import android.content.DialogInterface;

import com.solderio.video.maker.activity.TrimeAudioActivity;

/**
 * Kind 1: the audio trimmer's loading dialog was cancelled; loading stops going on.
 */
public final class LoadingCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final TrimeAudioActivity activity;

    public LoadingCancelListener(int kind, TrimeAudioActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.alive = false;
    }
}
