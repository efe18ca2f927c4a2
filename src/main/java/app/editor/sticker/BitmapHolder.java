package app.editor.sticker;

import android.graphics.Bitmap;

/**
 * The filter tool's bitmaps, kept in a fragment without a view: inputBitmap is the picture the
 * filters start from and outputBitmap the filtered result ProcessImageTask shows on the main
 * image.
 */
public class BitmapHolder extends EditBaseFragment {
    public Bitmap inputBitmap;
    public Bitmap outputBitmap;
}
