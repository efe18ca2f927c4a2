// Stand-in for the menu provider AndroidX Fragment's FragmentManager registers on its host's
// menu helper (Toolbar.Q.c): a is the manager, o() its options-item dispatch, s() its
// prepare-menu dispatch. Compile-level only (no app screen uses a toolbar).
package observers;

public class B_2 {
    public Target a;

    public interface Target {
        boolean o();

        void s();
    }
}
