// Stand-in for jfenn's PickerDialog (me.jfenn.colorpickerdialog.dialogs), the base of the colour
// picker dialog: a DialogFragment with a title, a colour, a theme (i0 = withTheme) and the
// listener that gets the picked colour.
package J6;

import androidx.fragment.app.DialogFragment;

public abstract class d_2 extends DialogFragment {
    public String title;
    public F6.a listener;
    public int theme;
    public int color = 0xFF000000;

    public d_2 i0(int theme) {
        this.theme = theme;
        return this;
    }
}
