/*
 * A FrameLayout whose setMediaContent and setImageScaleType bodies are empty, so those calls leave
 * the view unchanged.
 */
package app.ads3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMediaContent;

public final class MediaContentView extends FrameLayout {

    public MediaContentView(Context context) {
        super(context);
    }

    public void setMediaContent(AdMediaContent content) {}

    public void setImageScaleType(ImageView.ScaleType scaleType) {}
}
