/*
 * Permission callback for HomeActivity. A denial shows a short toast through the given context,
 * and a grant opens AlbumActivity from the stored activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.HomeActivity;

import app.permission.PermissionCallback;

public final class PermissionAlbumAction extends PermissionCallback {
    /**
     * Switched on in both methods, but both branches of each switch do the same thing, so no value
     * changes the behaviour.
     */
    public final int action;
    public final HomeActivity activity;

    public PermissionAlbumAction(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onDenied(Context context) {
        switch (action) {
            case 0:
                // The toast uses the context passed to onDenied, not the stored activity.
                Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onGranted() {
        switch (action) {
            case 0:
                HomeActivity homeActivity = activity;
                // The intent is built with the stored HomeActivity as its context.
                homeActivity.startActivity(new Intent(homeActivity, AlbumActivity.class));
                return;
            default:
                HomeActivity homeActivity2 = activity;
                homeActivity2.startActivity(new Intent(homeActivity2, AlbumActivity.class));
                return;
        }
    }
}
