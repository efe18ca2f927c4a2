// Stand-in for FragmentManager (androidx.fragment.app): attaches fragments to its activity (their
// view from onCreateView goes into the container view id), runs their lifecycle hooks, and keeps a
// back stack of transactions. Obfuscated names the code uses: d = the back stack, v = enqueueAction.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import base.BaseActivity;

public final class FragmentManager {
    public final BaseActivity host;
    public final ArrayList d = new ArrayList();
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean destroyed;

    public FragmentManager(BaseActivity host) {
        this.host = host;
        // The host's start, resume, pause and stop reach every added fragment.
        host.getLifecycle().addObserver((source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_DESTROY) return;
            for (Fragment fragment : new ArrayList<>(added)) {
                if (event == Lifecycle.Event.ON_PAUSE) fragment.L();
                fragment.lifecycle.handleLifecycleEvent(event);
            }
        });
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * allowStateLoss is ignored and no state-loss check is made, whereas the library throws
     * IllegalStateException for such a commit after state is saved; once destroyed is set, queued
     * actions are dropped silently.
     */
    public void v(Runnable action, boolean allowStateLoss) {
        handler.post(() -> {
            if (!destroyed) action.run();
        });
    }

    public void execute(FragmentTransaction transaction, boolean reverse) {
        ArrayList<Object[]> ops = transaction.ops;
        for (int n = 0; n < ops.size(); n++) {
            Object[] op = ops.get(reverse ? ops.size() - 1 - n : n);
            int kind = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
            int containerId = (Integer) op[2];
            if (kind == FragmentTransaction.OP_REMOVE) {
                if (reverse) attach(fragment, fragment.containerId, fragment.tag);
                else detach(fragment);
            } else if (kind == FragmentTransaction.OP_ADD) {
                if (reverse) detach(fragment);
                else attach(fragment, containerId, (String) op[3]);
            } else {
                ArrayList<Fragment> replaced = (ArrayList<Fragment>) op[4];
                if (reverse) {
                    detach(fragment);
                    for (Fragment old : replaced) attach(old, old.containerId, old.tag);
                } else {
                    replaced.clear();
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.containerId == containerId) {
                            replaced.add(old);
                            detach(old);
                        }
                    }
                    attach(fragment, containerId, null);
                }
            }
        }
        if (!reverse && transaction.addToBackStack) {
            d.add(transaction);
        }
    }

    public void attach(Fragment fragment, int containerId, String tag) {
        if (added.contains(fragment)) return;
        fragment.C = this;
        fragment.host = host;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        fragment.H(null);
        fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ViewGroup container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
        View view = fragment.I(host.getLayoutInflater(), container);
        fragment.view = view;
        // The fragment may have removed itself while creating its view.
        if (!added.contains(fragment)) return;
        if (view != null && container != null) {
            container.addView(view);
        }
        fragment.E(null);
        Lifecycle.Event hostState = host.getLifecycle().state;
        if (hostState == Lifecycle.Event.ON_START || hostState == Lifecycle.Event.ON_RESUME || hostState == Lifecycle.Event.ON_PAUSE) {
            fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        if (hostState == Lifecycle.Event.ON_RESUME) {
            fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    public void detach(Fragment fragment) {
        if (!added.remove(fragment)) return;
        fragment.L();
        stop(fragment);
        fragment.J();
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
    }

    /**
     * Queued commits are not run first as in the library, so a pop right after commit() undoes the
     * older top entry instead.
     */
    public boolean popBackStackImmediate() {
        if (d.isEmpty()) return false;
        execute((FragmentTransaction) d.remove(d.size() - 1), true);
        return true;
    }

    // Brings a fragment's lifecycle down to destroyed.
    public void stop(Fragment fragment) {
        Lifecycle.Event state = fragment.lifecycle.state;
        if (state == Lifecycle.Event.ON_RESUME) {
            fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            state = Lifecycle.Event.ON_PAUSE;
        }
        if (state == Lifecycle.Event.ON_START || state == Lifecycle.Event.ON_PAUSE) {
            fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        fragment.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void dispatchDestroy() {
        destroyed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            added.remove(fragment);
            stop(fragment);
            fragment.J();
        }
    }

    // PopBackStackState: an enqueued action that
    // pops the back stack (id -1 = the top entry).
    public static final class PopBackStackState implements Runnable {
        public final FragmentManager manager;
        public final int id;

        public PopBackStackState(FragmentManager manager, int id) {
            this.manager = manager;
            this.id = id;
        }

        @Override
        public void run() {
            // The id is ignored and only the top entry is popped, while the library pops back to
            // the entry with that id.
            manager.popBackStackImmediate();
        }
    }
}
