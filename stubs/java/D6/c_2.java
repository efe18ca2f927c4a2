// Stand-in for jfenn's preset picker swatch holder (me.jfenn.colorpickerdialog.adapters
// .PresetColorAdapter.ViewHolder): D = the swatch view.
package D6;

import android.view.View;

import me.jfenn.colorpickerdialog.views.SelectableCircleColorView;

import androidx.recyclerview.widget.RecyclerView;

public final class c_2 extends RecyclerView.ViewHolder {
    public SelectableCircleColorView D;

    public c_2(View itemView) {
        super(itemView);
    }
}
