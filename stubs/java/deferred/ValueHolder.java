// Stand-in for a holder of a lazily made value (library not identified; only compat/ObjectWrapper
// uses it, and no app job reaches it): getValue.
package deferred;

public interface ValueHolder {
    Object getValue();
}
