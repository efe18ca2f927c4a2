// Stand-in for androidx.transition.TransitionSet: compile-level only.
package app.transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList transitions = new ArrayList();
    public boolean playTogether = true;
    public boolean started;
    public int currentListeners;
    public int changeFlags;

    /**
     * Only appends; androidx also sets the child's parent.
     */
    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public void start() {
    }

    public void end() {
    }
}
