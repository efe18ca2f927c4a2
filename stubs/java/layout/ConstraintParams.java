// Stand-in for ConstraintLayout.LayoutParams (androidx.constraintlayout): frame params plus the
// dimension ratio ("W:H", or "H,W:H" / "W,W:H" with a side prefix) that the ConstraintLayout
// stand-in applies.
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintParams extends FrameLayout.LayoutParams {
    public String dimensionRatio;

    public ConstraintParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintParams(int width, int height) {
        super(width, height);
    }

    public ConstraintParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ConstraintParams) {
            dimensionRatio = ((ConstraintParams) source).dimensionRatio;
        }
    }

    // Width over height, or 0 when there is no usable ratio.
    public static float parseRatio(String ratio) {
        if (ratio == null) return 0;
        String value = ratio.indexOf(',') >= 0 ? ratio.substring(ratio.indexOf(',') + 1) : ratio;
        try {
            int colon = value.indexOf(':');
            if (colon < 0) return Float.parseFloat(value.trim());
            float w = Float.parseFloat(value.substring(0, colon).trim());
            float h = Float.parseFloat(value.substring(colon + 1).trim());
            return w > 0 && h > 0 ? w / h : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
