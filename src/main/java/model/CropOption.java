package model;

import android.graphics.drawable.Drawable;

/**
 * One crop option of the photo editor: its label, its width-to-height ratio (-1 for a free crop)
 * and its icon.
 */
public final class CropOption {
    public final String label;
    public final Float ratio;
    public final Drawable icon;

    public CropOption(String label, Float ratio, Drawable icon) {
        this.label = label;
        this.ratio = ratio;
        this.icon = icon;
    }
}
