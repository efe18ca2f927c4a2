// Stand-in for DialogFragment (androidx.fragment.app): g0 = show(manager, tag) adds the fragment,
// which then builds its dialog with createDialog (onCreateDialog) and shows it; dismissing the
// dialog removes the fragment. getHostActivity / getHostResources / getStringResource are
// requireActivity / getResources / getString.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import base.BaseActivity;

public class DialogFragment extends Fragment {
    public Dialog dialog;

    public Dialog createDialog(Bundle savedInstanceState) {
        return new Dialog(getHostActivity());
    }

    public final void g0(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        dialog = createDialog(savedInstanceState);
        dialog.setOnDismissListener(d -> {
            if (C != null) C.beginTransaction().remove(this).commit(true);
        });
        dialog.show();
    }

    @Override
    public void J() {
        super.J();
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    public final BaseActivity getHostActivity() {
        BaseActivity activity = p();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Resources getHostResources() {
        return w();
    }

    public final String getStringResource(int resId) {
        return y(resId);
    }
}
