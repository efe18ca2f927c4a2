package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers the app's code shares: inflate a layout, set a child's activated state, and two
 * string builders.
 */
public final class U6_2 {
    private U6_2() {
    }

    /** Inflates layoutId with parent's context into root. */
    public static View l(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Sets the activated state of child, which must be a direct child of parent. */
    public static void s(ViewGroup parent, View child, boolean activated) {
        parent.getChildAt(parent.indexOfChild(child)).setActivated(activated);
    }

    /** prefix followed by value, for example m(7, "0") gives "07". */
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    /** Appends value and end to builder and returns its text. */
    public static String o(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
