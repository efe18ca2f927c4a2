// Stand-in for a deferred value's completion callback (library not identified; only
// compat/ObjectWrapper uses it, and no app job reaches it): onResult gets the value.
package deferred;

public interface ResultCallback {
    void onResult(Object value);
}
