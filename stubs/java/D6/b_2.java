// Stand-in for jfenn's preset swatch click listener (me.jfenn.colorpickerdialog.adapters
// .PresetColorAdapter): kind 0 picks the tapped swatch's colour, in the adapter (selection) and
// in the picker view the adapter's items holds.
package D6;

import android.view.View;

import adapter.MultiTypeAdapter;
import colorpicker.ColorPickerView;

public final class b_2 implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int kind;
    public final c_2 holder;

    public b_2(MultiTypeAdapter adapter, int kind, c_2 holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int color = holder.D.getColor();
        if (adapter.items instanceof ColorPickerView) {
            ((ColorPickerView) adapter.items).setColor(color);
        } else {
            adapter.setSelectedColor(color);
        }
    }
}
