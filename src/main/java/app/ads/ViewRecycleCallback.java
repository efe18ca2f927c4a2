/*
 * ItemTouchHelper callback that undoes per-view changes when an item's interaction ends and, for
 * ImageTextViewHolder items, notifies the adapter.
 */
package app.ads;

import android.view.View;

import com.solderio.video.maker.R;

import adapter.ImageTextViewHolder;
import app.maker.PickerAdapter;
import view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Restores the elevation and translation of a released item view and tells
 * the adapter when an {@link ImageTextViewHolder} is cleared.
 */
public final class ViewRecycleCallback extends ItemTouchHelper.Callback {
    public final PickerAdapter adapter;

    public ViewRecycleCallback(PickerAdapter adapter) {
        cachedMaxScrollSpeed = -1;
        this.adapter = adapter;
    }

    @Override
    public final void clearView(RecyclerView.ViewHolder holder) {
        View view = holder.a;
        // Restores the elevation saved as a Float tag, then clears the tag so a later clear cannot
        // reapply a stale value.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (holder instanceof ImageTextViewHolder) {
            adapter.onItemCleared();
        }
    }
}
