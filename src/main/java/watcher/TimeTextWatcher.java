package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.solderio.video.maker.activity.TrimeAudioActivity;

/**
 * Kind 1: TrimeAudioActivity's time labels. When the user has focused one and typed seconds, the
 * start (position label) or end (length label) marker moves there.
 */
public final class TimeTextWatcher implements TextWatcher {
    public final int kind;
    public final TrimeAudioActivity activity;

    public TimeTextWatcher(int kind, TrimeAudioActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            if (activity.positionLabel.hasFocus()) {
                activity.startPixel = activity.waveformView.secondsToPixels(Double.parseDouble(activity.positionLabel.getText().toString()));
                activity.updateDisplay();
            }
            if (activity.selectionDurationView.hasFocus()) {
                activity.endPixel = activity.waveformView.secondsToPixels(Double.parseDouble(activity.selectionDurationView.getText().toString()));
                activity.updateDisplay();
            }
        } catch (NumberFormatException e) {
            // Not a number of seconds (yet): the markers stay.
        }
    }
}
