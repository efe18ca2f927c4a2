package com.google.android.material.datepicker;

import android.view.View;

import app.editor.sticker.StickerListFragment;
import app.maker.PickerAdapter;

/**
 * Click handler the app's picker rows were merged into. Kind 12 is a sticker row of
 * StickerListFragment: the row's tag is the sticker's asset name, which is loaded onto the image
 * and kept as the position to restore. The (adapter, position) form is the "add" cell of the
 * stroke palette.
 */
public final class j_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = -1;
    }

    public j_2(PickerAdapter adapter, int position) {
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
