package adapter;

import android.view.View;

import I1.ExportState;
import effects.FilterItem;
import effects.TransitionItem;

/**
 * A tap on a row of the slideshow editor's filter list (kind 6) or transition list (kind 7): the
 * row becomes the selected one, and the editor's state applies the filter or rebuilds the movie
 * with the transition.
 */
public final class FilterTransitionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final Object item;
    public final int kind;

    public FilterTransitionClickListener(MultiTypeAdapter adapter, int position, Object item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedColor = position;
        adapter.notifyDataSetChanged();
        ExportState state = (ExportState) adapter.colors;
        if (kind == 6) {
            state.onFilterSelect((FilterItem) item);
        } else {
            state.onTransferSelect((TransitionItem) item);
        }
    }
}
