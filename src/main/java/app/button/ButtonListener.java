package app.button;

/**
 * Told when the photo editor's dialog was closed (m).
 */
public interface ButtonListener {
    void m();
}
