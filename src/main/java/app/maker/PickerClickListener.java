package app.maker;

import android.view.View;

import app.editor.sticker.StickerListFragment;

/**
 * Click handler of PickerAdapter's rows. Kind 12 is a sticker row of
 * StickerListFragment: the row's tag is the sticker's asset name, which is loaded onto the image
 * and kept as the position to restore. The (adapter, position) form is the "add" cell of the
 * stroke palette.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public PickerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = -1;
    }

    public PickerClickListener(PickerAdapter adapter, int position) {
        this.kind = 0;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
                StickerListFragment fragment = (StickerListFragment) ((PickerAdapter) target).host;
                String assetName = (String) view.getTag();
                fragment.savedAssetName = assetName;
                fragment.loadSticker(assetName);
                return;
            default:
                return;
        }
    }
}
