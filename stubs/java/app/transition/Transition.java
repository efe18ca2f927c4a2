// Stand-in for androidx.transition.Transition: compile-level only (no app screen runs a
// transition).
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public class Transition implements Cloneable {

    /**
     * Empty here; androidx Transition starts its collected animators.
     */
    public void runAnimators() {
    }

    public Transition removeListener(TransitionListener listener) {
        return this;
    }

    public void pause(View sceneRoot) {
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    @Override
    public Transition clone() {
        try {
            return (Transition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
