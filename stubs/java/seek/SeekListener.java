// Stand-in for the AudioWife-style player's seek bar listener: a move by the user seeks the
// player (the target) and updates its position label.
package seek;

import android.widget.SeekBar;

import audio.AudioPlayer;

public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ((AudioPlayer) target).seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
