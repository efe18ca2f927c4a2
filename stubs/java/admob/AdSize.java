// Stand-in for the ads SDK (Google Mobile Ads): AdSize with the anchored adaptive banner factory.
package admob;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;
    /** Set for an anchored adaptive size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner of the given width in dp: 15% of the screen height, 50 to 90 dp. */
    public static AdSize forWidth(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        AdSize size = new AdSize(width, height);
        size.d = true;
        return size;
    }
}
