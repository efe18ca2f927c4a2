// Stand-in for androidx.transition.ViewUtilsApi23: compile-level only (the setters of the base
// class are used).
package app.transition;

import settings.AppSettings;

public class ViewUtilsApi23 extends AppSettings {
    public ViewUtilsApi23(int kind) {
        super(kind);
    }
}
