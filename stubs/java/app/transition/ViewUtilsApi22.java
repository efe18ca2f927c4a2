// Stand-in for androidx.transition.ViewUtilsApi22: compile-level only (the setters of the base
// class are used).
package app.transition;

import settings.AppSettings;

public class ViewUtilsApi22 extends AppSettings {
    public ViewUtilsApi22(int kind) {
        super(kind);
    }
}
