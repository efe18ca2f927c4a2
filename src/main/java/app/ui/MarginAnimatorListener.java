/*
 * Moves the TrimVideoActivity progress cursor sideways by copying each animated value into the
 * shared layout params' left margin and reapplying those params to the cursor.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.solderio.video.maker.activity.TrimVideoActivity;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final TrimVideoActivity activity;

    public MarginAnimatorListener(TrimVideoActivity activity, FrameLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.params = layoutParams;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, e.g. from ValueAnimator.ofInt; any other value
        // type throws ClassCastException here.
        this.params.leftMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.activity.progressCursor.setLayoutParams(this.params);
    }
}
