// Stand-in for TransitionManager.MultiListener (androidx.transition): compile-level only.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class RunningTransitionListener implements View.OnAttachStateChangeListener,
        ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    /**
     * Returns true without playing the transition, unlike MultiListener.
     */
    @Override
    public boolean onPreDraw() {
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
