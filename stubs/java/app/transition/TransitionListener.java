// Stand-in for androidx.transition.TransitionListenerAdapter: compile-level only.
package app.transition;

public class TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
