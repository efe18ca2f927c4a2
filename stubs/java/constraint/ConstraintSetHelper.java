// Stand-in for ConstraintSet (androidx.constraintlayout): copyFrom (clone) takes each child's
// ratio, getConstraint(id).layout.dimensionRatio edits one, applyTo writes them back to the
// children's ConstraintParams.
package constraint;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import layout.ConstraintParams;

public class ConstraintSetHelper {
    public static class Layout {
        public String dimensionRatio;
    }

    public static class Constraint {
        public final Layout layout = new Layout();
    }

    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    /**
     * Only dimension ratios are copied, and children without an id are skipped, whereas
     * ConstraintSet copies every constraint and throws for a child without an id.
     */
    public void copyFrom(ConstraintLayout constraintLayout) {
        constraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            if (child.getId() == View.NO_ID) continue;
            Constraint constraint = getConstraint(child.getId());
            if (child.getLayoutParams() instanceof ConstraintParams) {
                constraint.layout.dimensionRatio = ((ConstraintParams) child.getLayoutParams()).dimensionRatio;
            }
        }
    }

    public Constraint getConstraint(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    /**
     * Only ratios are written back.
     */
    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint == null || !(child.getLayoutParams() instanceof ConstraintParams)) continue;
            ((ConstraintParams) child.getLayoutParams()).dimensionRatio = constraint.layout.dimensionRatio;
            child.requestLayout();
        }
        constraintLayout.setConstraintSet(this);
    }
}
