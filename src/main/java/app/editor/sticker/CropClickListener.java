package app.editor.sticker;

import android.graphics.Bitmap;
import android.view.View;

import com.solderio.video.maker.editor.EditImageActivity;

import app.ui.MediaTask;

public final class CropClickListener implements View.OnClickListener {

    public final int action;

    public final CropFragment cropFragment;

    public CropClickListener(CropFragment cropFragment, int action) {

        this.action = action;
        this.cropFragment = cropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropFragment cropFragment = this.cropFragment;
        // 0: leave crop mode, otherwise process the current bitmap
        switch (this.action) {
            case 0:
                // Action 0 is wired to the cancel button and action 1 to the apply button in
                // CropFragment.
                cropFragment.exitCropMode((EditImageActivity) cropFragment.p());
                return;
            default:
                // Any other action starts a MediaTask with the current main bitmap as its only
                // input.
                new MediaTask(4, cropFragment).execute(new Bitmap[]{cropFragment.activity.mainBitmap});
                return;
        }
    }
}
