// Stand-in for a library close callback interface (not identified) that ObjectWrapper implements:
// compile-level only.
package hooks;

public interface CloseHook {
    void close();
}
