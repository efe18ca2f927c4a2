/*
 * Bakes the current overlay of an editing tool into the main image off the UI thread. onPreExecute
 * shows a progress dialog the user cannot cancel. doInBackground copies the input bitmap, inverts
 * the image view's matrix and draws the text, the paint layer or the stickers through that
 * inverse, so they land on bitmap pixels. onPostExecute resets that tool's overlay, hands the new
 * bitmap to changeMainBitmap and leaves the tool. Both end paths, success and cancel, dismiss the
 * dialog when one was shown.
 */
package app.editor.sticker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.editor.view.StickerView;
import com.solderio.video.maker.editor.view.TextStickerView;

import app.player.media.ListenerAdapter;
import config.AppConstants;
import stickers.StickerItem;

import java.util.LinkedHashMap;

/**
 * Flattens an overlay onto a copy of the main bitmap off the UI thread. The mode also fixes the
 * fragment type it casts to: 0 means TextEditFragment, 1 means PaintFragment, and anything else
 * means StickerListFragment. A mismatch throws ClassCastException.
 */
public final class BitmapRenderTask extends AsyncTask {

    public final int mode;

    public final EditBaseFragment fragment;

    public final EditImageActivity activity;

    public final Matrix imageMatrix;

    /**
     * Null until onPreExecute runs, and it stays null when the activity is already finishing,
     * which is why every dismiss is guarded.
     */
    public ProgressDialog progressDialog;

    public BitmapRenderTask(EditBaseFragment editBaseFragment, EditImageActivity editImageActivity, Matrix matrix, int mode) {

        this.mode = mode;
        this.fragment = editBaseFragment;
        this.activity = editImageActivity;
        this.imageMatrix = matrix;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        // Bitmap.createBitmap(source) can return an immutable bitmap, and a Canvas needs a mutable
        // one, so copy(..., true) makes the drawing target; RGB_565 stores no alpha channel.
        Bitmap createBitmap = Bitmap.createBitmap(((Bitmap[]) objArr)[0]).copy(Bitmap.Config.RGB_565, true);
        Canvas canvas = new Canvas(createBitmap);
        float[] values = new float[9];
        this.imageMatrix.getValues(values);
        // the inverted view matrix maps on-screen overlays onto bitmap pixels
        ListenerAdapter inverted = new ListenerAdapter(values).invert();
        Matrix matrix = new Matrix();
        float[] invertedValues = new float[9];
        System.arraycopy((float[]) inverted.target, 0, invertedValues, 0, 9);
        matrix.setValues(invertedValues);
        switch (this.mode) {
            case 0:
                float[] textValues = new float[9];
                matrix.getValues(textValues);
                // Only the scale entries (indices 0 and 4) and the translation entries (indices 2
                // and 5) are applied, and the translation is cast to int. Example: a view matrix
                // that scales by 0.5 and shifts by (100, 40) inverts to scale 2 and shift (-200,
                // -80), so the screen point (150, 60) lands on bitmap pixel (100, 40).
                float textScaleX = textValues[0];
                float textScaleY = textValues[4];
                canvas.save();
                canvas.translate((int) textValues[2], (int) textValues[5]);
                canvas.scale(textScaleX, textScaleY);
                TextStickerView textStickerView = ((TextEditFragment) this.fragment).stickerView;
                textStickerView.drawText(canvas, textStickerView.centerX, textStickerView.centerY, textStickerView.scale, textStickerView.rotateAngle);
                canvas.restore();
                break;
            case 1:
                float[] paintValues = new float[9];
                matrix.getValues(paintValues);
                float paintScaleX = paintValues[0];
                float paintScaleY = paintValues[4];
                canvas.save();
                canvas.translate((int) paintValues[2], (int) paintValues[5]);
                canvas.scale(paintScaleX, paintScaleY);
                PaintFragment paintFragment = (PaintFragment) this.fragment;
                // When getPaintBit returns null, nothing is drawn and the copy comes back
                // unchanged.
                if (paintFragment.paintView.getPaintBit() != null) {
                    canvas.drawBitmap(paintFragment.paintView.getPaintBit(), 0.0f, 0.0f, (Paint) null);
                }
                canvas.restore();
                break;
            default:
                LinkedHashMap<Integer, StickerItem> bank = ((StickerListFragment) this.fragment).stickerView.getBank();
                if (bank.size() != 0) {
                    for (Integer num : bank.keySet()) {
                        StickerItem stickerItem = bank.get(num);
                        // postConcat changes each sticker's own matrix in place, so from here on
                        // it maps the sticker into bitmap pixels instead of view pixels;
                        // onPostExecute then clears the bank.
                        stickerItem.matrix.postConcat(matrix);
                        canvas.drawBitmap(stickerItem.bitmap, stickerItem.matrix, null);
                    }
                    break;
                } else {
                    // With no stickers the task cancels itself. The copy is still returned, but
                    // AsyncTask then delivers it to onCancelled instead of onPostExecute, so the
                    // main bitmap is not replaced.
                    cancel(true);
                    break;
                }
        }
        return createBitmap;
    }

    @Override // android.os.AsyncTask
    public final void onCancelled(Object obj) {
        // AsyncTask's default onCancelled(result) calls the no-argument onCancelled below, so on
        // this path dismiss is reached twice.
        super.onCancelled((Bitmap) obj);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        super.onPostExecute(bitmap);
        // Every branch resets its tool's overlay and then hands over the bitmap, so content that
        // is now baked in is not drawn a second time on top of it.
        switch (this.mode) {
            case 0:
                TextEditFragment textEditFragment = (TextEditFragment) this.fragment;
                TextView textView = textEditFragment.stickerView.inputView;
                if (textView != null) {
                    textView.setText(null);
                }
                TextStickerView textStickerView = textEditFragment.stickerView;
                // Integer division centers the text sticker: a measured width of 1081 gives
                // centerX 540.
                textStickerView.centerX = textStickerView.getMeasuredWidth() / 2;
                textStickerView.centerY = textStickerView.getMeasuredHeight() / 2;
                textStickerView.rotateAngle = 0.0f;
                textStickerView.scale = 1.0f;
                textEditFragment.activity.changeMainBitmap(bitmap);
                textEditFragment.dismissTextEditor();
                break;
            case 1:
                PaintFragment paintFragment = (PaintFragment) this.fragment;
                paintFragment.paintView.reset();
                paintFragment.activity.changeMainBitmap(bitmap);
                paintFragment.backToMain();
                break;
            default:
                StickerListFragment stickerFragment = (StickerListFragment) this.fragment;
                StickerView stickerView = stickerFragment.stickerView;
                // Clearing the bank and invalidating redraws the sticker overlay empty, since
                // those stickers are now part of the bitmap.
                stickerView.bank.clear();
                stickerView.invalidate();
                stickerFragment.activity.changeMainBitmap(bitmap);
                stickerFragment.resetStickers();
                break;
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        EditImageActivity editImageActivity = this.activity;
        if (editImageActivity.isFinishing()) {
            return;
        }
        int theme = AppConstants.dialogTheme;
        String message = editImageActivity.getString(R.string.saving_image);
        ProgressDialog dialog = new ProgressDialog(editImageActivity);
        // The dialog is not cancelable, so the user cannot close it while the render runs; only
        // onPostExecute or onCancelled dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage(message);
        this.progressDialog = dialog;
        dialog.show();
    }

    @Override // android.os.AsyncTask
    public final void onCancelled() {
        super.onCancelled();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
