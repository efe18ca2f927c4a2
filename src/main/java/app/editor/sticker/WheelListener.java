/*
 * Forwards each rotation change from the wheel to RotateFragment.updateAngle. That method reads
 * the angle from the wheel itself, so the radians argument goes unused.
 */
package app.editor.sticker;

import wheel.ListenerBase;

public final class WheelListener extends ListenerBase {
    public final RotateFragment rotateFragment;

    public WheelListener(RotateFragment rotatefragment) {
        rotateFragment = rotatefragment;
    }

    @Override
    public void onRotationChanged(double radians) {
        rotateFragment.updateAngle();
    }
}
