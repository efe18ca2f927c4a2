// Stand-in for the photo editor's close callback interface (library not identified):
// compile-level only.
package exit;

public interface ExitListener {
    void onClose();
}
