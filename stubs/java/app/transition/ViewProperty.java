// Stand-in for androidx.transition's view Property objects (kind 5 = transition alpha,
// 6 = clip bounds), one merged class: compile-level only.
package app.transition;

import android.util.Property;
import android.view.View;

public class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return null;
    }

    @Override
    public void set(View view, Object value) {
    }
}
