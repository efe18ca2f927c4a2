// Stand-in for the abstract ActivityResultLauncher (androidx.activity.result), the base of the
// launcher that ActivityResultRegistry.register returns.
package app.loader;

public abstract class BaseRegistration {
}
