// Stand-in for a deferred value source (library not identified; only compat/ObjectWrapper
// implements it, and no app job reaches it): getValue, and setCallback for the value's arrival.
package deferred;

public interface ValueSource {
    Object getValue();

    void setCallback(ResultCallback callback);
}
