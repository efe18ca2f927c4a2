// Stand-in for MaterialShapeDrawableState (com.google.android.material.shape): the stroke it holds.
package shape;

import android.content.res.ColorStateList;

public class ShapeState {
    public ShapeModel model;
    public float strokeWidth;
    public ColorStateList strokeColor;
}
