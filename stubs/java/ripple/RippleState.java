// Stand-in for RippleDrawableCompat.RippleDrawableCompatState (com.google.android.material.ripple):
// compile-level only.
package ripple;

import shape.ModelDrawable;

public class RippleState {
    public ModelDrawable drawable;
    public boolean active;
}
