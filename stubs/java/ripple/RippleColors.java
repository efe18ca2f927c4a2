// Stand-in for RippleUtils (com.google.android.material.ripple): the ripple colours as given,
// transparent when none.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    private RippleColors() {
    }

    public static ColorStateList toRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
