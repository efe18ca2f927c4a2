// Stand-in for FragmentTransaction / BackStackRecord (androidx.fragment.app): records add, replace
// and remove ops and runs them on the main thread when committed. Obfuscated names the code calls:
// g = remove, d = commit(allowStateLoss).
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    public final FragmentManager manager;
    // Each op: {kind, fragment, containerId, tag}; a replace also keeps the fragments it removed.
    public final ArrayList<Object[]> ops = new ArrayList<>();
    public boolean addToBackStack;
    public boolean committed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{OP_ADD, fragment, containerId, tag});
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(new Object[]{OP_REPLACE, fragment, containerId, null, new ArrayList<Fragment>()});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{OP_REMOVE, fragment, 0, null});
        return this;
    }

    public FragmentTransaction g(Fragment fragment) {
        return remove(fragment);
    }

    /**
     * The name is not kept, so no entry can later be found by it.
     */
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public int commit() {
        return commit(false);
    }

    public int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.v(() -> manager.execute(this, false), allowStateLoss);
        return addToBackStack ? manager.d.size() : -1;
    }

    public int d(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }

    /**
     * Unlike the library, a transaction marked for the back stack is not rejected; it runs at once
     * and is pushed onto the back stack.
     */
    public void commitNow() {
        committed = true;
        manager.execute(this, false);
    }
}
