// Stand-in for MaterialShapeDrawable (com.google.android.material.shape): a GradientDrawable that
// draws the stroke held in its state; tint comes from the platform drawable.
package shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class ModelDrawable extends GradientDrawable implements ShapeModelHolder {
    public final ShapeState state = new ShapeState();

    public ModelDrawable(ShapeModel model) {
        state.model = model;
    }

    // initializeElevationOverlay
    public void attachContext(Context context) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        state.model = model;
        invalidateSelf();
    }

    public void setElevationLevel(int elevation) {
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        setStroke(Math.round(state.strokeWidth), state.strokeColor);
        return super.onStateChange(stateSet);
    }
}
