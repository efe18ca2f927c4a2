// Stand-in for a library object forwarding to a ToggleListener (not identified; TaskRunner kind 5):
// compile-level only.
package listeners;

public class ListenerProxy {
    public ToggleListener listener;
}
