// Stand-in for androidx.transition.Fade (mode 1 = in, 2 = out): compile-level only.
package app.transition;

public class FadeTransition extends Transition {
    public final int mode;

    public FadeTransition(int mode) {
        this.mode = mode;
    }
}
