// Stand-in for jfenn's ColorPickerDialog (me.jfenn.colorpickerdialog.dialogs): shows the preset
// picker (the swatch grid compat/ObjectWrapper.execute builds, with presetColors or the default
// colours) under the title, with OK and Cancel; OK hands the picked colour to the listener.
package colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import base.BaseActivity;
import compat.ObjectWrapper;

public class ColorPickerDialog extends J6.d_2 {
    public int[] presetColors = new int[0];
    public ColorPickerView pickerView;

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        BaseActivity activity = getHostActivity();
        // The preset picker's factory; its execute does not depend on the kind.
        pickerView = (ColorPickerView) new ObjectWrapper(0, this).execute(activity);
        pickerView.setColor(color);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setView(pickerView);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            color = pickerView.getColor();
            if (listener != null) {
                listener.t(this, color);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
