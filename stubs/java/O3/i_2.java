// Stand-in for Universal-Image-Loader's SimpleImageLoadingListener (the default listener, which
// does nothing) together with its SimpleBitmapDisplayer, as R8 merged them: D = display(bitmap,
// imageAware).
package O3;

import android.graphics.Bitmap;

public class i_2 {
    public static void D(Bitmap bitmap, e1.c_2 imageAware) {
        imageAware.E(bitmap);
    }
}
