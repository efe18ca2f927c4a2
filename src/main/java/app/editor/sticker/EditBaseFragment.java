/*
 * Base class of the editor's tool fragments: it holds the EditImageActivity, which E fills from
 * p() when still null, so subclasses that call super.E can use activity afterwards.
 */
package app.editor.sticker;

import android.os.Bundle;

import com.solderio.video.maker.editor.EditImageActivity;

import androidx.fragment.app.Fragment;

public abstract class EditBaseFragment extends Fragment {

    public EditImageActivity activity;

    @Override
    public void E(Bundle bundle) {
        this.O = true;
        if (this.activity == null) {
            this.activity = (EditImageActivity) p();
        }
    }

    @Override
    public void J() {
        this.O = true;
    }
}
