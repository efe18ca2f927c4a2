// Stand-in for ViewCompat (androidx.core.view): the static calls the code makes. viewMap is the
// class's static map of view animators, read by callers only to run its initialisation.
package view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
