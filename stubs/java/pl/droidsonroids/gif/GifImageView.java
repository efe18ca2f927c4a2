// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifImageView): an ImageView that shows a
// GIF given by Uri or resource as a GifDrawable; anything else is shown as a plain ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        if (uri != null) {
            try {
                GifDrawable drawable = uri.getScheme() == null || "file".equals(uri.getScheme())
                        ? new GifDrawable(uri.getPath())
                        : new GifDrawable(getContext().getContentResolver(), uri);
                setImageDrawable(drawable);
                return;
            } catch (IOException e) {
                // not a GIF: shown the plain way
            }
        }
        super.setImageURI(uri);
    }

    @Override
    public void setImageResource(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException | RuntimeException e) {
            super.setImageResource(resId);
        }
    }
}
