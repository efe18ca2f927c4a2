// Stand-in for ViewPropertyAnimatorCompat (androidx.core.view): compile-level only.
package androidx.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

import S.O_2;

public class ViewPropertyAnimatorCompat {
    // the animated view
    public WeakReference a;

    public ViewPropertyAnimatorCompat(View view) {
        this.a = new WeakReference(view);
    }

    // cancel
    public void b() {
    }

    // setDuration
    public ViewPropertyAnimatorCompat c(long duration) {
        return this;
    }

    // setListener
    public ViewPropertyAnimatorCompat d(O_2 listener) {
        return this;
    }
}
