/*
 * Serves three lists from one adapter class, chosen by viewType: mode 0 shows FilterItem rows,
 * mode 1 shows TransitionItem rows, and any other mode shows a grid of int colors. The list modes
 * read a LinkedList from items and treat selectedColor as the selected position. The color mode
 * reads colors and treats selectedColor as a color value. Each bind attaches a new click listener
 * that carries the row, and setSelectedColor updates the selection in the color mode.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.U6_2;

import java.util.LinkedList;

import me.jfenn.colorpickerdialog.views.SelectableCircleColorView;

import effects.FilterItem;
import effects.TransitionItem;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapter extends RecyclerView.Adapter
{
    /**
     * Holds an int[] that only the color mode reads; a() treats null as zero rows.
     */
    public Object colors;
    /**
     * Holds a LinkedList of FilterItem in mode 0 or of TransitionItem in mode 1; the casts assume
     * the list matches the mode.
     */
    public Object items;
    /**
     * Means a row index in modes 0 and 1 but a color value in the color mode, so the same number
     * is read differently per mode.
     */
    public int selectedColor;
    public final int viewType;
    
    public MultiTypeAdapter(final int viewType) {
        this.viewType = viewType;
    }
    
    @Override
    public final int a() {
        switch (this.viewType) {
            default: {
                final int[] array = (int[])this.colors;
                // Returns 0 while colors is still null, so the color mode can be attached before
                // colors is assigned.
                if (array != null) {
                    return array.length;
                }
                return 0;
            }
            case 1: {
                return ((LinkedList)this.items).size();
            }
            case 0: {
                return ((LinkedList)this.items).size();
            }
        }
    }
    
    @Override
    public final void f(final RecyclerView.ViewHolder baseHolder, final int n) {
        final int viewType = this.viewType;
        // Starts visible and is switched to GONE unless this is the selected row; for example,
        // selectedColor 2 shows the container only on row 2.
        int visibility = View.VISIBLE;
        switch (viewType) {
            case 1: {
                final PresetViewHolder presetViewHolder = (PresetViewHolder)baseHolder;
                final TransitionItem presetItem = ((LinkedList<TransitionItem>)this.items).get(n);
                final RelativeLayout container = presetViewHolder.container;
                if (this.selectedColor != n) {
                    visibility = View.GONE;
                }
                container.setVisibility(visibility);
                presetViewHolder.icon.setImageResource(presetItem.icon);
                presetViewHolder.label.setText(presetItem.label);
                presetViewHolder.a.setOnClickListener(new FilterTransitionClickListener(this, n, presetItem, 7));
                return;
            }
            case 0: {
                final IconLabelViewHolder iconLabelViewHolder = (IconLabelViewHolder)baseHolder;
                final FilterItem iconLabelItem = ((LinkedList<FilterItem>)this.items).get(n);
                iconLabelViewHolder.icon.setImageResource(iconLabelItem.icon);
                iconLabelViewHolder.label.setText(iconLabelItem.label);
                iconLabelViewHolder.container.setVisibility(this.selectedColor == n ? View.VISIBLE : View.GONE);
                iconLabelViewHolder.a.setOnClickListener(new FilterTransitionClickListener(this, n, iconLabelItem, 6));
                return;
            }
            default: {
                final D6.c_2 colorSwatchViewHolder = (D6.c_2)baseHolder;
                colorSwatchViewHolder.D.setColor(((int[])this.colors)[n]);
                // Selection compares the color value, not the index, so every swatch that has the
                // selected color shows as selected.
                colorSwatchViewHolder.D.setSelected(this.selectedColor == ((int[])this.colors)[n]);
                colorSwatchViewHolder.a.setOnClickListener(new D6.b_2(this, 0, colorSwatchViewHolder));
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder g(final ViewGroup viewGroup, final int n) {
        switch (this.viewType) {
            default: {
                final D6.c_2 colorSwatchViewHolder = new D6.c_2(U6_2.l(viewGroup, 2131558453, viewGroup, false));
                colorSwatchViewHolder.D = (SelectableCircleColorView)colorSwatchViewHolder.a.findViewById(2131361956);
                return colorSwatchViewHolder;
            }
            case 1: {
                final PresetViewHolder presetViewHolder = new PresetViewHolder(U6_2.l(viewGroup, 2131558527, viewGroup, false));
                presetViewHolder.icon = (ImageView)presetViewHolder.a.findViewById(2131362158);
                presetViewHolder.label = (TextView)presetViewHolder.a.findViewById(2131362160);
                presetViewHolder.container = (RelativeLayout)presetViewHolder.a.findViewById(2131362128);
                return presetViewHolder;
            }
            case 0: {
                final IconLabelViewHolder iconLabelViewHolder = new IconLabelViewHolder(U6_2.l(viewGroup, 2131558517, viewGroup, false));
                iconLabelViewHolder.icon = (ImageView)iconLabelViewHolder.a.findViewById(2131362042);
                iconLabelViewHolder.label = (TextView)iconLabelViewHolder.a.findViewById(2131362043);
                iconLabelViewHolder.container = (RelativeLayout)iconLabelViewHolder.a.findViewById(2131362044);
                return iconLabelViewHolder;
            }
        }
    }
    
    // Refreshes the swatches of the old and the new selected color
    public void setSelectedColor(int n) {
        // colors must be non-null here. Every index that holds the old color gets e, so duplicates
        // are all covered; for example, colors {R, B, R} with old color R call e(0) and e(2).
        for (int i = 0; i < ((int[])this.colors).length; ++i) {
            if (this.selectedColor == ((int[])this.colors)[i]) {
                this.e(i);
            }
        }
        // Assigning between the two passes is what lets the first pass find the old color's
        // indices and the second pass the new color's; switching to B then calls e(1).
        this.selectedColor = n;
        for (int i = 0; i < ((int[])this.colors).length; ++i) {
            if (this.selectedColor == ((int[])this.colors)[i]) {
                this.e(i);
            }
        }
    }
}
