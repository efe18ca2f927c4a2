// Stand-in for a library task that carries a ToggleState (not identified; TaskRunner kind 4):
// compile-level only.
package toggle;

public class ToggleTask {
    public Object state;
}
