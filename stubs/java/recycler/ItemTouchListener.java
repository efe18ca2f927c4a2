// Stand-in for RecyclerView.OnItemTouchListener (androidx.recyclerview), in the form the app's
// RecyclerItemClickListener implements it.
package recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    void onTouchEvent(MotionEvent motionEvent);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
}
