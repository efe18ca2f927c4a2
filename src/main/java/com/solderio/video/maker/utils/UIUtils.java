/*
 * Converts dp to pixels using the application's display density, and loads the native avcore
 * library.
 */
package com.solderio.video.maker.utils;

import com.solderio.video.maker.other.Application;

public abstract class UIUtils {
    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.625 gives 26.25 + 0.5 =
     * 26.75, which truncates to 26.
     */
    public static int dpToPx(final int dp) {
        return (int) (dp * Application.instance.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 加载c++库
    static {
        System.loadLibrary("avcore");
    }

    public static native String getApplicationContext();
}
