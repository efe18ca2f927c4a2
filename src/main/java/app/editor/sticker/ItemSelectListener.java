/*
 * Handles a tap on a crop option's icon (action 0) or label (action 1); both branches run the same
 * steps. It recolors the previous label with defaultColor and makes the stored label both
 * lastSelectedLabel and selectedLabel in selectedColor. It then copies the tapped view's
 * CropOption tag onto that label and passes the option's ratio to cropView together with the
 * current bitmap rect.
 */
package app.editor.sticker;

import android.view.View;
import android.widget.TextView;

import model.CropOption;

public final class ItemSelectListener implements View.OnClickListener {

    public final int action;

    /**
     * The option's label, also when the listener sits on the icon, so the highlight moves to the
     * text either way.
     */
    public final TextView labelView;

    public final CropFragment cropFragment;

    public ItemSelectListener(CropFragment cropFragment, TextView textView, int action) {

        this.action = action;
        this.cropFragment = cropFragment;
        this.labelView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CropFragment cropFragment = this.cropFragment;
                cropFragment.lastSelectedLabel.setTextColor(CropFragment.defaultColor);
                TextView label = this.labelView;
                cropFragment.lastSelectedLabel = label;
                label.setTextColor(CropFragment.selectedColor);
                cropFragment.selectedLabel = cropFragment.lastSelectedLabel;
                // Copying the icon's tag onto the label keeps selectedLabel's tag a CropOption,
                // which E reads when it restores the selection.
                cropFragment.selectedLabel.setTag(view.getTag());
                // The view's tag must be a CropOption, as CropFragment sets on both icon and
                // label. Its ratio goes to the crop view.
                cropFragment.cropView.setRatioCropRect(cropFragment.activity.mainImage.getBitmapRect(), ((CropOption) view.getTag()).ratio);
                return;
            default:
                CropFragment cropFragment2 = this.cropFragment;
                cropFragment2.lastSelectedLabel.setTextColor(CropFragment.defaultColor);
                TextView label2 = this.labelView;
                cropFragment2.lastSelectedLabel = label2;
                label2.setTextColor(CropFragment.selectedColor);
                cropFragment2.selectedLabel = cropFragment2.lastSelectedLabel;
                cropFragment2.selectedLabel.setTag(view.getTag());
                cropFragment2.cropView.setRatioCropRect(cropFragment2.activity.mainImage.getBitmapRect(), ((CropOption) view.getTag()).ratio);
                return;
        }
    }
}
