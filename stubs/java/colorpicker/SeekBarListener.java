// Stand-in for jfenn's picker slider listener (me.jfenn.colorpickerdialog.views.picker): kind 0 is
// the alpha slider of a ColorPickerView; a move by the user sets the colour's alpha in proportion.
package colorpicker;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final ColorPickerView pickerView;

    public SeekBarListener(int kind, ColorPickerView pickerView) {
        this.kind = kind;
        this.pickerView = pickerView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && seekBar.getMax() > 0) {
            pickerView.setColorAlpha(progress * 255 / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
