/*
 * Groups ViewPropertyAnimatorCompat entries and starts or cancels them together. start() gives
 * each one the optional duration and interpolator, attaches the shared endListener when a listener
 * is set, and starts its view. running blocks repeat starts until cancel() or endListener clears
 * it after the last animator reports.
 */
package app.anim;

import androidx.core.view.ViewPropertyAnimatorCompat;

import S.O_2;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationSet {
    public Interpolator interpolator;
    public O_2 listener;
    public boolean running;
    /**
     * -1 means no duration set; only values of 0 or more are passed to each animator.
     */
    public long duration = -1;
    /**
     * One counting listener shared by every animator. Its count is compared with the size of
     * animators.
     */
    public final AnimationSequenceListener endListener = new AnimationSequenceListener(this);
    public final ArrayList animators = new ArrayList();

    public final void cancel() {
        // Both cancel and start do nothing in the wrong state, so repeated calls don't touch the
        // animators again.
        if (!this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ((ViewPropertyAnimatorCompat) it.next()).b();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat n = (ViewPropertyAnimatorCompat) it.next();
            long j = this.duration;
            if (j >= 0) {
                n.c(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) n.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // Without a listener, endListener is never attached, so only cancel() clears running
            // and allows another start().
            if (this.listener != null) {
                n.d(this.endListener);
            }
            // An entry whose view reference gives null is skipped for both the interpolator and
            // the start.
            View view = (View) n.a.get();
            if (view != null) {
                view.animate().start();
            }
        }
        // Set even when animators is empty. In that case endListener never completes and only
        // cancel() resets it.
        this.running = true;
    }
}
