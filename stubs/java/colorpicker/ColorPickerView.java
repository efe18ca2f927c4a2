// Stand-in for jfenn's PresetPickerView (me.jfenn.colorpickerdialog.views.picker): a grid of
// colour swatches (adapter, filled by compat/ObjectWrapper.execute) with a title and an alpha
// slider (seekBar in sliderPanel). The picked colour is the tapped swatch's, with the slider's
// alpha once the slider has been moved.
package colorpicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import adapter.MultiTypeAdapter;

public class ColorPickerView extends LinearLayout {
    public static int[] defaultColors = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722,
            0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF000000,
            0xFFFFFFFF
    };

    public MultiTypeAdapter adapter;
    public TextView titleView;
    public AppCompatSeekBar seekBar;
    public View sliderPanel;
    private int color = 0xFF000000;

    public ColorPickerView(Context context) {
        super(context);
        // The swatch grid above the slider panel.
        setOrientation(VERTICAL);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        if (adapter != null) {
            adapter.setSelectedColor(color | 0xFF000000);
        }
    }

    /** The swatch colour keeps its RGB and takes this alpha (0-255). */
    public void setColorAlpha(int alpha) {
        color = (alpha << 24) | (color & 0x00FFFFFF);
    }
}
