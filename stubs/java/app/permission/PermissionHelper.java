// Stand-in for two classes R8 merged under one name:
// - the nabinbhandari Permissions helper (Permissions.check): requestPermissions(context,
//   permissions, rationale, callback) calls back onGranted at once when every permission is
//   granted; otherwise the activity requests them (Activity.requestPermissions) and its
//   onRequestPermissionsResult (base.BaseActivity forwards it) reaches onRequestPermissionsResult
//   here, which calls onGranted or onDenied.
// - PhotoMovie's PhotoMovieFactory (generatePhotoMovie as buildFrameSource): builds the movie of a
//   photo source with one transition type. Each photo is a segment of PHOTO_MS; between two photos
//   is a transition segment of TRANSITION_MS. Types are the editor's TransitionItem numbers: 1
//   thaw, 2 scale, 3 translation, 4 window, 5 left-right, 6 up-down, 7 gradient.
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import app.encoder.EncoderTrack;
import app.frame.FrameSource;

public class PermissionHelper {
    public static final int PHOTO_MS = 1500;
    public static final int TRANSITION_MS = 800;

    public static FrameSource buildFrameSource(FrameSource photoSource, int type) {
        FrameSource movie = new FrameSource();
        movie.frames = photoSource;
        movie.type = type;
        LinkedList<EncoderTrack> segments = new LinkedList<>();
        int count = ((Vector) photoSource.frames).size();
        for (int i = 0; i < count; i++) {
            segments.add(new EncoderTrack(movie, i, PHOTO_MS, false));
            if (i < count - 1) {
                segments.add(new EncoderTrack(movie, i, TRANSITION_MS, true));
            }
        }
        movie.tracks = segments;
        movie.prepare();
        return movie;
    }

    private static final Map<Integer, PermissionCallback> PENDING = new HashMap<>();
    private static int nextRequestCode = 6739;

    public static void requestPermissions(Context context, String[] permissions, String rationale, PermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.onGranted();
            return;
        }
        if (!(context instanceof Activity)) {
            callback.onDenied(context);
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode++ & 0xFFFF;
            PENDING.put(requestCode, callback);
        }
        ((Activity) context).requestPermissions(permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (PENDING) {
            callback = PENDING.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (allGranted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            callback.onGranted();
        } else {
            callback.onDenied(activity);
        }
    }
}
