// Stand-in for BottomSheetBehavior's StateSettlingTracker (Material): compile-level only.
package sheet;

public class SettleTracker {
    public Object behavior;
    public int targetState;
    public boolean posted;

    public void continueSettlingToState(int state) {
    }
}
