/*
 * Chooses the media permissions that fit the device's Android version and passes them to
 * PermissionHelper, together with a PermissionClickListener of mode 2 that holds this listener
 * and, through it, the activity.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import com.solderio.video.maker.activity.StartActivity;

import app.permission.PermissionHelper;

/**
 * StartActivity's "my creations" button: asks for the storage permission, and PermissionClickListener
 * then opens CreationActivity.
 */
public final class StartActivityClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // From API 33 (TIRAMISU) only READ_MEDIA_VIDEO is requested; older versions ask for both
        // read and write external storage.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.READ_MEDIA_VIDEO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper.requestPermissions(activity, permissions, null, new PermissionClickListener(this, 2));
    }
}
