/*
 * Static helpers to show an activity over the lock screen and to load classes from dex files.
 */
package app.loader;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class LoaderUtils {

    public static void noOp() {}

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    /**
     * Looks up classes in dexPath before parent, except platform classes, which still come from
     * the parent first.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
