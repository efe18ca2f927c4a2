// Stand-in for androidx.transition.ChangeBounds: compile-level only.
package app.transition;

public class BoundsTransition extends Transition {
}
