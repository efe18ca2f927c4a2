/*
 * Click handler for the text editor's buttons: each instance holds an action code and the
 * TextEditFragment. onClick works on that fragment's state: its render task, its activity's bitmap
 * and view matrix, or its dialogs.
 */
package app.editor.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;

import colorpicker.ColorPickerDialog;
import observers.E_2;
import app.fonts.FontPickerDialog;
import app.ui.CallbackDispatcher;

public final class ToolClickListener implements View.OnClickListener {

    public final int action;

    public final TextEditFragment fragment;

    public ToolClickListener(TextEditFragment textEditFragment, int action) {

        this.action = action;
        this.fragment = textEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextEditFragment textEditFragment = this.fragment;
        // 0: render the text onto the bitmap, 1: color picker, 2: font picker, otherwise close the editor
        switch (this.action) {
            case 0:
                // The earlier task is cancelled first, so only the newest render can replace the
                // main bitmap.
                AsyncTask holder = textEditFragment.renderTask;
                if (holder != null) {
                    holder.cancel(true);
                }
                EditImageActivity editImageActivity = textEditFragment.activity;
                // Mode 0 renders text; the task captures the current image view matrix and draws
                // onto a copy of activity.mainBitmap.
                textEditFragment.renderTask = new BitmapRenderTask(textEditFragment, editImageActivity, editImageActivity.mainImage.getImageViewMatrix(), 0);
                textEditFragment.renderTask.execute(new Bitmap[]{textEditFragment.activity.mainBitmap});
                return;
            case 1:
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
                // Picker results go to a CallbackDispatcher created with 14 and this fragment; the
                // dialog is shown through g0 under the tag "ColorPicker".
                colorPickerDialog.i0(E_2.j(textEditFragment.activity.getApplicationContext()));
                colorPickerDialog.title = textEditFragment.y(R.string.color_picker_default_title);
                colorPickerDialog.listener = new CallbackDispatcher(14, textEditFragment);
                colorPickerDialog.g0(textEditFragment.q(), "ColorPicker");
                return;
            case 2:
                FontPickerDialog fontPickerDialog = new FontPickerDialog();
                // The font dialog gets the fragment directly and is shown under the tag
                // "fontPicker".
                fontPickerDialog.textEditFragment = textEditFragment;
                fontPickerDialog.g0(textEditFragment.C, "fontPicker");
                return;
            default:
                textEditFragment.dismissTextEditor();
                return;
        }
    }
}
