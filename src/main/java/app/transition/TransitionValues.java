package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.ffmpeg.FfmpegCommandBuilder;

/**
 * This class contains values captured on a transition target, for use in
 * {@link Transition}s.
 */
public final class TransitionValues {

    /**
     * The View with these values.
     */
    public final View view;

    /**
     * The set of values captured for this transition, keyed by name.
     */
    public final HashMap values = new HashMap();

    /**
     * Not part of equals or hashCode.
     */
    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) o;
        // The view is compared by identity and the values by content, so two captures of one view
        // with equal values are equal.
        return view == that.view && values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null view. toString calls this too.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String s = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        s = FfmpegCommandBuilder.join(s + "    view = " + view + "\n", "    values:");
        Set keys = values.keySet();
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            Object next = keyIterator.next();
            s += ("    " + next + ": " + values.get(next) + "\n");
        }
        return s;
    }
}
