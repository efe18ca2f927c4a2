// Stand-in for RippleDrawableCompat (com.google.android.material.ripple): draws its shape drawable
// when active (compile-level: no ripple animation).
package ripple;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import shape.ShapeModel;
import shape.ShapeModelHolder;

public class RippleShapeDrawable extends Drawable implements ShapeModelHolder {
    public final RippleState state;

    public RippleShapeDrawable(RippleState state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        state.drawable.setShapeAppearanceModel(model);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing in this stub ever sets active from the drawable's state; RippleDrawableCompat
        // turns its flag on in onStateChange for pressed, focused or hovered states.
        if (state.active) {
            state.drawable.setBounds(getBounds());
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
