/*
 * Listens to a transition in one of two modes set by the constructor. In mode 0, when the watched
 * transition ends, it runs the animators of the stored transition. In mode 1 it starts the stored
 * TransitionSet on the first child start and counts down currentListeners as children end, ending
 * the set when the count reaches zero. Every end callback removes the listener from the transition
 * that fired.
 */
package app.transition;

public final class TransitionCallback extends TransitionListener {
    public final int mode;
    public Transition transition;

    public TransitionCallback(Transition transition) {
        super();
        mode = 0;
        this.transition = transition;
    }

    /**
     * The transition field must be set to a TransitionSet before any callback arrives, because
     * mode 1 casts it.
     */
    public TransitionCallback() {
        super();
        mode = 1;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (mode) {
            case 0:
                this.transition.runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                int i = transitionSet.currentListeners - 1;
                transitionSet.currentListeners = i;
                if (i == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                return;
            default:
                return;
        }
    }
}
