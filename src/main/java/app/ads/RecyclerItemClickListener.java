package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


// Handles RecyclerView item click events by detecting tap gestures on child views
public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final ItemClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Find the child view at the touch position
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // If a child view is found and a tap gesture is detected
        if (childView != null) {
            // The detector sees only events over a child, so a gesture starting in empty space is
            // not tracked.
            if (gestureDetector.onTouchEvent(motionEvent)) {
                // Get the position of the tapped item, -1 when it has no holder
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(childView);
                listener.onItemClick(holder != null ? holder.d() : -1);
                // Returning true intercepts the stream, so the child view does not get the rest of
                // this gesture.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
