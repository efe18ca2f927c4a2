// Stand-in for androidx.transition.ViewUtilsApi29: compile-level only (the setters of the base
// class are used).
package app.transition;

import settings.AppSettings;

public class ViewUtilsApi29 extends AppSettings {
    public ViewUtilsApi29(int kind) {
        super(kind);
    }
}
