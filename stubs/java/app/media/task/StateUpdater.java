// Stand-in for a library state holder (not identified; TaskRunner kind 0 calls update):
// compile-level only.
package app.media.task;

public class StateUpdater {
    public void update(boolean value, boolean notify) {
    }
}
