package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * {@link android.view.GestureDetector.SimpleOnGestureListener} that reports
 * every single tap as consumed so the parent recycler treats it as a click.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Makes GestureDetector.onTouchEvent return true on the up event of a tap.
        return true;
    }
}
