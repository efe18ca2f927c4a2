package app.ui;

import android.widget.SeekBar;

import com.solderio.video.maker.activity.TextActivity;

/**
 * TextActivity's size slider: the progress is the text size in sp, shown at once in the edit
 * field that the text sticker is made from.
 */
public final class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextActivity activity;
    public final int[] shadowColors;

    public TextSizeChangeListener(TextActivity activity, int[] shadowColors) {
        this.activity = activity;
        this.shadowColors = shadowColors;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.mDefaultTextSize = Math.max(progress, 1);
        activity.mEtAddText.setTextSize(activity.mDefaultTextSize);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
