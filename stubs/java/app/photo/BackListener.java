// Stand-in for the photo editor's back-request callback interface (library not identified):
// compile-level only.
package app.photo;

public interface BackListener {
    void onBackRequested();
}
