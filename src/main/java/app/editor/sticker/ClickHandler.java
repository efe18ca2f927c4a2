package app.editor.sticker;

import android.graphics.Bitmap;
import android.view.View;

import app.task.MultiTask;

import com.solderio.video.maker.editor.EditImageActivity;

/**
 * Shared click listener for the rotate panel's two buttons. The mode picks the action: 0 for
 * apply, 1 for cancel.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final RotateFragment rotateFragment;

    public ClickHandler(RotateFragment rotateFragment1, int i) {
        mode = i;
        rotateFragment = rotateFragment1;
    }

    @Override
    public final void onClick(View view) {
        RotateFragment rotateFragment1 = rotateFragment;
        // Mode 0 runs the bitmap task, any other mode goes back to the main menu
        switch (mode)
        {
        case 0:
            // Runs the task on the activity's current main bitmap. 9 is the same value
            // RotateFragment passes to changeMode.
            new MultiTask(9, rotateFragment1).execute(new Bitmap[]{rotateFragment1.activity.mainBitmap});
            break;

        default:
            rotateFragment1.showMainMenu((EditImageActivity)rotateFragment1.getActivity());
            break;
        }
    }
}
