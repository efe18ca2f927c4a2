package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets the first thumbnail of the trim timeline by edgeSpacing on the left and the last one
 * (of itemCount) on the right, so the strip lines up with the range bar.
 */
public final class ThumbSpacingDecoration extends RecyclerView.ItemDecoration {
    public int edgeSpacing;
    public int itemCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = RecyclerView.getChildViewHolderInt(view) != null ? RecyclerView.getChildViewHolderInt(view).d() : -1;
        if (position == 0) {
            outRect.left = edgeSpacing;
        } else if (itemCount > 0 && position == itemCount - 1) {
            outRect.right = edgeSpacing;
        }
    }
}
