/*
 * Keeps a MaterialButton's background settings and builds its background drawable from them.
 * updateInternalBackground layers a surface shape under the main filled and stroked shape and adds
 * a ripple mask. It stores the result so that getShape and getOuterShape can find each layer by
 * index. setShapeAppearance and updateTint restyle those layers in place, while updatePadding, and
 * setShapeAppearance on API 22 and below, rebuild everything. Before the first build, every layer
 * lookup returns null.
 */
package app.button;

import shape.ModelDrawable;
import shape.ShapeModel;
import shape.ShapeModelHolder;
import shape.ShapeState;

import theme.ThemeColors;

import ripple.RippleColors;
import ripple.RippleShapeDrawable;
import ripple.RippleState;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;
import view.ViewCompat;

public final class ButtonBackgroundHelper {

    public final MaterialButton button;
    public ShapeModel shapeModel;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int strokeWidth;
    public int strokeInset;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    public LayerDrawable layerDrawable;
    public int elevation;
    public boolean toggled;
    /**
     * While this is true, updatePadding skips the rebuild, and setShapeAppearance restyles layers
     * in place even on old API levels.
     */
    public boolean pendingUpdate = false;
    public boolean customBackground = false;
    public boolean shadowVisible = true;
    public boolean hasTint = false;

    /**
     * This is set to true in the static block, so the background is a RippleDrawable around an
     * InsetDrawable, and getShape unwraps that nesting.
     */
    public static final boolean useLayerInset;
    public static final boolean legacyPadding;

    static {
        useLayerInset = true;
        legacyPadding = Build.VERSION.SDK_INT <= 22;
    }

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeModel = shapeAppearanceModel;
    }

    /**
     * With useLayerInset, layer 0 of the ripple is the InsetDrawable. Its inner LayerDrawable
     * holds the surface shape at index 0 and the main shape at index 1, so surface true picks 0
     * and false picks 1.
     */
    public final ModelDrawable getShape(boolean surface) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return useLayerInset ? (ModelDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0) : (ModelDrawable) this.layerDrawable.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * The ripple built by updateInternalBackground has two layers, content and mask, so layer 1 is
     * the mask. The plain LayerDrawable layout has three layers with the mask at index 2. Either
     * way, the ripple mask is returned, cast to ShapeModelHolder.
     */
    public final ShapeModelHolder getOuterShape() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) return null;
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (ShapeModelHolder) this.layerDrawable.getDrawable(2);
        }
        return (ShapeModelHolder) this.layerDrawable.getDrawable(1);
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeModel = shapeAppearanceModel;
        // Rebuilding replaces the background drawable, which can change the view's padding, so the
        // four padding values are captured first and written back afterwards.
        if (legacyPadding && !this.pendingUpdate) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            MaterialButton materialButton = this.button;
            int start = materialButton.getPaddingStart();
            int top = materialButton.getPaddingTop();
            int end = materialButton.getPaddingEnd();
            int bottom = materialButton.getPaddingBottom();
            updateInternalBackground();
            materialButton.setPaddingRelative(start, top, end, bottom);
            return;
        }
        // Otherwise the new model is set on the main shape, the surface shape and the ripple mask
        // in place. Any of them that is null before the first build is skipped.
        if (getShape(false) != null) {
            getShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShape(true) != null) {
            getShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getOuterShape() != null) {
            getOuterShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Replaces the top and bottom insets and shifts the padding by the change, so the content
     * keeps its place inside the inset background. For example, a padding top of 20 with old inset
     * 6 and new inset 10 becomes 20 + 10 - 6 = 24.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        MaterialButton materialButton = this.button;
        int start = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int end = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // Insets are fixed into the InsetDrawable when it is built, so new values only take effect
        // after a rebuild.
        if (!this.pendingUpdate) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(start, (paddingTop + top) - oldTop, end, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateInternalBackground() {
        ModelDrawable shapeDrawable = new ModelDrawable(this.shapeModel);
        MaterialButton materialButton = this.button;
        shapeDrawable.attachContext(materialButton.getContext());
        shapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapeState state = shapeDrawable.state;
        state.strokeWidth = f;
        shapeDrawable.invalidateSelf();
        // The stroke colour is compared by reference. Only when it changes is onStateChange
        // called, so that the drawable resolves the colour for its current state.
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // The surface shape has a transparent fill and a stroke of the same width. The stroke
        // takes a theme colour when hasTint is set and is transparent otherwise.
        ModelDrawable surfaceDrawable = new ModelDrawable(this.shapeModel);
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.hasTint ? ThemeColors.resolveColor(materialButton, 2130968887) : 0;
        ShapeState surfaceState = surfaceDrawable.state;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceColors) {
            surfaceState.strokeColor = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        Drawable background;
        if (useLayerInset) {
            ModelDrawable maskDrawable = new ModelDrawable(this.shapeModel);
            this.rippleMask = maskDrawable;
            maskDrawable.setTint(-1);
            ColorStateList rippleColors = RippleColors.toRippleColor(this.rippleColor);
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.layerDrawable = rippleDrawable;
            background = rippleDrawable;
        } else {
            ShapeModel model = this.shapeModel;
            ModelDrawable maskShape = new ModelDrawable(model);
            RippleState rippleState = new RippleState();
            rippleState.drawable = maskShape;
            rippleState.active = false;
            RippleShapeDrawable rippleShape = new RippleShapeDrawable(rippleState);
            this.rippleMask = rippleShape;
            rippleShape.setTintList(RippleColors.toRippleColor(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable, this.rippleMask});
            background = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        // The new main shape is given the elevation level and the button's current drawable state
        // at once, so it matches the button's state without waiting for the next state change.
        materialButton.setInternalBackground(background);
        ModelDrawable mainShape = getShape(false);
        if (mainShape != null) {
            mainShape.setElevationLevel(this.elevation);
            mainShape.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTint() {
        ModelDrawable mainShape = getShape(false);
        ModelDrawable surfaceShape = getShape(true);
        if (mainShape != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapeState state = mainShape.state;
            state.strokeWidth = f;
            mainShape.invalidateSelf();
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                mainShape.onStateChange(mainShape.getState());
            }
            // The surface shape is restroked only when the main shape also exists.
            if (surfaceShape != null) {
                float f2 = this.strokeWidth;
                int surfaceColor = this.hasTint ? ThemeColors.resolveColor(this.button, 2130968887) : 0;
                ShapeState surfaceState = surfaceShape.state;
                surfaceState.strokeWidth = f2;
                surfaceShape.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceColors) {
                    surfaceState.strokeColor = surfaceColors;
                    surfaceShape.onStateChange(surfaceShape.getState());
                }
            }
        }
    }
}
