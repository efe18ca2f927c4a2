// Stand-in for ViewPropertyAnimatorCompat (androidx.core.view, obfuscated): compile-level only.
package S;

import android.view.View;

import java.lang.ref.WeakReference;

public class N {
    // the animated view
    public WeakReference a;

    public N(View view) {
        this.a = new WeakReference(view);
    }

    // cancel
    public void b() {
    }

    // setDuration
    public N c(long duration) {
        return this;
    }

    // setListener
    public N d(O_2 listener) {
        return this;
    }
}
