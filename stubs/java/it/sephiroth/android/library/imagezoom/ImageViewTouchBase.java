// Stand-in for ImageViewTouchBase (it.sephiroth.android.library.imagezoom), the base of
// ImageViewTouch, for its DisplayType: FIT_TO_SCREEN fits the whole image into the view.
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
