// Stand-in for a library on/off listener (not identified; TaskRunner kinds 4 and 5): compile-level
// only.
package listeners;

public interface ToggleListener {
    void onToggled(boolean enabled);
}
