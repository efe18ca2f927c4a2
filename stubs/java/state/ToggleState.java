// Stand-in for a library's on/off state with its listener (not identified; TaskRunner kind 4):
// compile-level only.
package state;

public class ToggleState {
    public boolean enabled;
    public Object listener;
}
