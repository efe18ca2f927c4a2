// Stand-in for the nabinbhandari Permissions library's PermissionHandler: onGranted when every
// permission asked for is granted, onDenied (with the context) otherwise. Also named I0.F_2
// (I = onGranted, G = onDenied) in the code; those callers now use this name.
package app.permission;

import android.content.Context;

public abstract class PermissionCallback {
    public abstract void onGranted();

    public void onDenied(Context context) {
    }
}
