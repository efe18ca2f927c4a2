/*
 * Holds the four corner shapes of a button, taken in the order top-left, top-right, bottom-left,
 * bottom-right. zeroCorner is a shared FixedCorner of size 0.
 */
package app.button;

import shape.CornerShape;
import shape.FixedCorner;

public final class ButtonCorners {
    public static final FixedCorner zeroCorner = new FixedCorner(0.0f);
    public final CornerShape bottomRight;
    public final CornerShape bottomLeft;
    public final CornerShape topLeft;
    public final CornerShape topRight;

    public ButtonCorners(CornerShape topLeft, CornerShape topRight, CornerShape bottomLeft, CornerShape bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
