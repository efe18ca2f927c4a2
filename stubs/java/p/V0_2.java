// Stand-in for ToolbarWidgetWrapper (androidx.appcompat.widget, obfuscated): compile-level only.
package p;

import androidx.appcompat.widget.Toolbar;

public class V0_2 {
    // the wrapped toolbar
    public Toolbar a;
}
