// Stand-in for the nabinbhandari Permissions library's PermissionHandler: onGranted when every
// permission asked for is granted, onDenied (with the context) otherwise.
package app.permission;

import android.content.Context;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied(Context context) {
    }
}
