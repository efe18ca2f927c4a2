/*
 * Static wrappers that each make exactly one platform call: a WindowInsets.Builder setter or
 * constructor, or CoordinatorLayout's saveAttributeDataForStyleable. These platform APIs exist
 * from API level 29, and nothing here checks the version, so callers must do that first.
 */
package app.transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.WindowInsets.Builder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Static wrappers around {@link Builder} and {@link CoordinatorLayout} calls.
 */
public abstract class WindowInsetsApi {

    public static void setSystemWindowInsets(Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * Delegates to setMandatorySystemGestureInsets on the builder.
     */
    public static void setMandatoryGestureInsets(Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemGestureInsets(Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Passes the context, styleable, attributes and typed array straight through, adding a fixed
     * default style attribute and a default style resource of 0.
     */
    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context,
            int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // 2130968932 is the default style attribute
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable,
                attrs, typedArray, 2130968932, 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Seeds the builder from existing insets, so any inset type not set afterwards keeps its
     * current value.
     */
    public static Builder newBuilderFrom(WindowInsets insets) {
        return new Builder(insets);
    }
}
