/*
 * Checked exception for loader failures, optionally wrapping the underlying cause.
 */
package app.loader;

public final class LoaderException extends Exception {

    public LoaderException(String message) {
        super(message);
    }

    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
