package app.transition;

import android.widget.FrameLayout;

import com.solderio.video.maker.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.CompactMap;

/**
 * Shared state for delayed scene transitions: a default transition set, the roots waiting for
 * their change to be animated, and a per-thread map of transitions running on each root.
 */
public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingViews;

    static {
        // Default transition: three child transitions, not played together.
        TransitionSet autoTransition = new TransitionSet();
        // The set is configured through its fields directly. Its three children are added in order
        // and, with playTogether false, are not played together.
        autoTransition.transitions = new ArrayList<>();
        autoTransition.started = false;
        autoTransition.changeFlags = 0;
        autoTransition.playTogether = false;
        autoTransition.addTransition(new FadeTransition(2));
        autoTransition.addTransition(new BoundsTransition());
        autoTransition.addTransition(new FadeTransition(1));
        defaultTransition = autoTransition;
        runningTransitions = new ThreadLocal<>();
        pendingViews = new ArrayList<>();
    }

    /**
     * Captures the current state of the hierarchy rooted at {@code sceneRoot} so that
     * later changes to it are animated with the given transition. Nothing happens if the
     * root is already pending or has not been laid out yet.
     *
     * @param sceneRoot  The root of the View hierarchy to run the transition on.
     * @param transition The transition to use for this change. If null, the default transition
     *                   is used for the scene change.
     */
    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition) {
        // A root is taken at most once while pending. A root that has not been laid out yet is
        // skipped entirely.
        if (!pendingViews.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingViews.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            transition = transition.clone();
            // Transitions already running on this root are paused before the new values are
            // captured.
            ArrayList runningTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                int i_count = runningTransitions.size();
                for (int i = 0; i < i_count; i++) {
                    ((Transition) runningTransitions.get(i)).pause(sceneRoot);
                }
            }
            // Values are captured before the listeners are attached, so they reflect the hierarchy
            // as it is at this call.
            transition.captureValues(sceneRoot, true);
            // Any non-null tag under this id makes the call throw, so only a root without a
            // current-scene tag gets past this point.
            if (sceneRoot.getTag(R.id.sp_transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.sp_transition_current_scene, null);
            // One listener object is registered both for attach-state changes and for the next
            // pre-draw of this root.
            RunningTransitionListener runningChangeListener = new RunningTransitionListener();
            runningChangeListener.transition = transition;
            runningChangeListener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(runningChangeListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(runningChangeListener);
        }
    }

    /**
     * Returns a map per thread, held only through a WeakReference. Once the map is collected, a
     * new empty one replaces it, so earlier entries can be gone.
     */
    public static CompactMap getRunningTransitions() {
        ThreadLocal runningTransitions = TransitionManager.runningTransitions;
        Reference reference = (WeakReference) runningTransitions.get();
        if (reference != null) {
            CompactMap cached = (CompactMap) reference.get();
            if (cached != null) {
                return cached;
            }
        }
        CompactMap transitions = new CompactMap(0);
        runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }
}
