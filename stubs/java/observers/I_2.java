// Stand-in for FragmentManager's PopBackStackState (androidx.fragment.app): an enqueued action that
// pops the back stack (id -1 = the top entry).
package observers;

public final class I_2 implements Runnable {
    public final FragmentManager manager;
    public final int id;

    public I_2(FragmentManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void run() {
        manager.popBackStackImmediate();
    }
}
