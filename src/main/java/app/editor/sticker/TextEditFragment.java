package app.editor.sticker;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.editor.view.TextStickerView;

import icons.IconDrawable;

public class TextEditFragment extends EditBaseFragment implements TextWatcher {

    public EditText editText;

    public InputMethodManager inputMethodManager;
    public View rootView;
    /**
     * Text restored from saved state in E; null means there is nothing to restore.
     */
    public String initialText = null;

    /**
     * The latest render task; each Done tap cancels the previous one before starting another.
     */
    public BitmapRenderTask renderTask;

    public TextStickerView stickerView;

    public ImageView previewImage;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The text is trimmed before display: typing "  Hi " shows "Hi" on the sticker.
        this.stickerView.setText(editable.toString().trim());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void dismissTextEditor() {
        // The keyboard is hidden only when there is an activity with a focused view and the input
        // method is active; otherwise the editor still closes.
        if (p() != null && p().getCurrentFocus() != null && this.inputMethodManager.isActive()) {
            this.inputMethodManager.hideSoftInputFromWindow(p().getCurrentFocus().getWindowToken(), 2);
        }
        EditImageActivity.mode = 6;
        this.activity.textMenu.hide();
        this.activity.setMenuState(0);
        this.activity.mainImage.setVisibility(View.VISIBLE);
        TextView textView = this.stickerView.inputView;
        if (textView != null) {
            textView.setText(null);
        }
        this.stickerView.setVisibility(View.GONE);
    }

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        InputMethodManager inputMethodManager = (InputMethodManager) p().getSystemService(Activity.INPUT_METHOD_SERVICE);
        this.inputMethodManager = inputMethodManager;
        this.rootView = layoutInflater.inflate(R.layout.edit_image_fragment_text_edit, (ViewGroup) null);
        return this.rootView;
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // Without a main bitmap nothing is bound, and stickerView and editText stay null, which L
        // and Q check.
        if (this.activity.mainBitmap == null) {
            return;
        }
        this.stickerView = (TextStickerView) p().findViewById(R.id.text_sticker_panel);
        View backButton = this.rootView.findViewById(R.id.edit_text_back);
        View doneButton = this.rootView.findViewById(R.id.edit_text_done);
        View fontButton = this.rootView.findViewById(R.id.edit_text_font);
        ((ImageButton) backButton).setColorFilter(View.MEASURED_STATE_MASK);
        ((ImageButton) doneButton).setColorFilter(View.MEASURED_STATE_MASK);
        // Read under the same key that Q writes.
        if (bundle != null) {
            this.initialText = bundle.getString("Edit Text");
        }
        this.editText = (EditText) this.rootView.findViewById(R.id.edittext);
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.edittext_color);
        this.previewImage = imageView;
        IconDrawable iconDrawable = new IconDrawable(this.activity);
        iconDrawable.setIcon(Character.valueOf('\ue23a').toString());
        iconDrawable.setSize(24);
        imageView.setImageDrawable(iconDrawable);
        backButton.setOnClickListener(new ToolClickListener(this, 3));
        doneButton.setOnClickListener(new ToolClickListener(this, 0));
        this.previewImage.setOnClickListener(new ToolClickListener(this, 1));
        // The watcher is added before the restored text is set, so that text also reaches the
        // sticker through afterTextChanged.
        this.editText.addTextChangedListener(this);
        String str = this.initialText;
        if (str != null) {
            this.editText.setText(str);
        }
        // The keyboard is requested only if focus was granted; focus is cleared again at the end
        // of E.
        if (this.editText.requestFocus()) {
            this.inputMethodManager.showSoftInput(this.editText, 1);
        }
        // The sticker is tied to the EditText, the main image view and the main bitmap before it
        // becomes visible.
        this.stickerView.setEditText(this.editText);
        this.activity.selectTool(10);
        EditImageActivity editImageActivity = this.activity;
        editImageActivity.mainImage.setImageBitmap(editImageActivity.mainBitmap);
        TextStickerView textStickerView = this.stickerView;
        EditImageActivity editImageActivity2 = this.activity;
        textStickerView.imageView = editImageActivity2.mainImage;
        textStickerView.sourceBitmap = editImageActivity2.mainBitmap;
        textStickerView.setVisibility(View.VISIBLE);
        this.editText.clearFocus();
        fontButton.setOnClickListener(new ToolClickListener(this, 2));
    }

    @Override
    public final void J() {
        this.O = true;
        BitmapRenderTask bitmapRenderTask = this.renderTask;
        // Cancelling keeps a pending render from reaching onPostExecute, where it would change the
        // main bitmap and close this editor.
        if (bitmapRenderTask != null && !bitmapRenderTask.isCancelled()) {
            this.renderTask.cancel(true);
        }
    }

    @Override
    public final void L() {
        this.O = true;
        // stickerView is null when E returned early for lack of a bitmap.
        TextStickerView textStickerView = this.stickerView;
        if (textStickerView != null) {
            TextView textView = textStickerView.inputView;
            if (textView != null) {
                textView.setText(null);
            }
            this.stickerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void Q(Bundle bundle) {
        // The key must match the one read back in E. Without a main bitmap E bound no edit text.
        if (this.editText != null) {
            bundle.putString("Edit Text", this.editText.getText().toString());
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
