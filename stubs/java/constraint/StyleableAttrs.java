// Stand-in for ConstraintLayout's R.styleable.State (androidx.constraintlayout): compile-level
// only. Index 0 is android:id; the library's own "constraints" attribute is not in this app's
// resources.
package constraint;

public final class StyleableAttrs {
    public static final int[] stateAttrs = {android.R.attr.id};
}
