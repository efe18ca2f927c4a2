/*
 * Permission callback for HomeActivity. A denial shows a short toast, and a grant starts a screen
 * chosen by type.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.HomeActivity;

import app.permission.PermissionCallback;

public final class PermissionAlbumVideoAction extends PermissionCallback {
    public final HomeActivity activity;
    /**
     * Read only in onGranted, where 2 is the only value that builds an intent.
     */
    public final int type;

    public PermissionAlbumVideoAction(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.type = i;
    }

    @Override
    public final void onDenied(Context context) {
        Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onGranted() {
        HomeActivity homeActivity = activity;
        // For type 2 this opens AlbumVideoActivity. For any other type the argument passed to
        // startActivity is null.
        homeActivity.startActivity(type == 2 ? new Intent(homeActivity, AlbumVideoActivity.class) : null);
    }
}
