// Stand-in for the photo editor's preview-refresh callback interface (library not identified):
// compile-level only.
package preview;

public interface PreviewListener {
    void refreshPreview();
}
