/*
 * Lets one listener class serve both buttons of the rotate panel. It chooses its action from the
 * mode fixed at construction and acts on the RotateFragment it was given.
 */
package app.editor.sticker;

import android.graphics.Bitmap;
import android.view.View;

import app.task.MultiTask;

import com.solderio.video.maker.editor.EditImageActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * RotateFragment passes itself, with mode 0 for its apply button and mode 1 for its cancel
     * button.
     */
    public final RotateFragment rotateFragment;

    public ClickHandler(RotateFragment rotateFragment, int mode) {
        this.mode = mode;
        this.rotateFragment = rotateFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the bitmap task, any other mode goes back to the main menu
        switch (mode)
        {
        case 0:
            // The bitmap is read from the activity at click time, as the task's single input.
            new MultiTask(9, rotateFragment).execute(new Bitmap[]{rotateFragment.activity.mainBitmap});
            break;

        default:
            rotateFragment.showMainMenu((EditImageActivity)rotateFragment.getActivity());
            break;
        }
    }
}
