// Stand-in for ConstraintLayout (androidx.constraintlayout): a FrameLayout whose children carry
// ConstraintParams; a child with a dimension ratio ("W:H") is sized to the largest box of that
// ratio that fits the layout, and centred. Constraints between views are not solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import constraint.ConstraintSetHelper;
import layout.ConstraintParams;

public class ConstraintLayout extends FrameLayout {
    public ConstraintSetHelper constraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The set is only stored; this layout's measuring never reads it, while the library's
     * ConstraintLayout applies a set on layout.
     */
    public void setConstraintSet(ConstraintSetHelper set) {
        this.constraintSet = set;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof ConstraintParams)) continue;
            ConstraintParams params = (ConstraintParams) child.getLayoutParams();
            float ratio = ConstraintParams.parseRatio(params.dimensionRatio);
            if (ratio <= 0 || width <= 0) continue;
            int boxWidth = width - params.leftMargin - params.rightMargin;
            int boxHeight = Math.round(boxWidth / ratio);
            int available = height - params.topMargin - params.bottomMargin;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && boxHeight > available && available > 0) {
                boxHeight = available;
                boxWidth = Math.round(boxHeight * ratio);
            }
            // The computed size is written into the child's own params, replacing its declared
            // width and height on every measure pass.
            params.width = boxWidth;
            params.height = boxHeight;
            if (params.gravity == -1) params.gravity = Gravity.CENTER;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ConstraintParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // A child without params gets MATCH_PARENT both ways here, while the library's
        // ConstraintLayout defaults to WRAP_CONTENT.
        return new ConstraintParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new ConstraintParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ConstraintParams;
    }
}
