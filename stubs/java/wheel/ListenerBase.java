// Stand-in for shchurov's HorizontalWheelView.Listener (com.github.shchurov.horizontalwheelview):
// onRotationChanged gets the new angle in radians, onScrollStateChanged the scroll state
// (0 idle, 1 dragging).
package wheel;

public abstract class ListenerBase {
    public void onRotationChanged(double radians) {
    }

    public void onScrollStateChanged(int state) {
    }
}
