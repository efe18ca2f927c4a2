/*
 * Handles results returned to EditVideoActivity. Result code 3 with a "stickerPath" extra reloads
 * the sticker root and then the files of the named sticker. Result code 1 with an "effectPath"
 * extra stores the effect name in selectedEffect and reloads effects. In both cases the name is
 * the last path segment after one trailing slash is removed.
 */
package app.ui;

import android.content.Intent;

import com.solderio.video.maker.activity.EditVideoActivity;
import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final EditVideoActivity activity;

    public ActivityResultHandler(EditVideoActivity editVideoActivity) {
        this.activity = editVideoActivity;
    }

    @Override
    public void g(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.data;
        EditVideoActivity editVideoActivity = activity;
        int i = result.resultCode;
        if (i == 3 && intent != null && intent.hasExtra("stickerPath")) {
            String stringExtra = intent.getStringExtra("stickerPath");
            // The trailing slash is removed first so lastIndexOf finds the folder name:
            // "/a/b/cat/" becomes "/a/b/cat" and then "cat".
            if (stringExtra != null && stringExtra.length() > 0 && stringExtra.charAt(stringExtra.length() - 1) == '/') {
                stringExtra = stringExtra.substring(0, stringExtra.length() - 1);
            }
            // If there is no slash, lastIndexOf returns -1 and the +1 keeps the whole string.
            String stickerName = stringExtra.substring(stringExtra.lastIndexOf("/") + 1);
            editVideoActivity.loadStickerRoot();
            editVideoActivity.loadStickerFiles(stickerName);
        }
        if (i == 1 && intent != null && intent.hasExtra("effectPath")) {
            String stringExtra2 = intent.getStringExtra("effectPath");
            if (stringExtra2 != null && stringExtra2.length() > 0 && stringExtra2.charAt(stringExtra2.length() - 1) == '/') {
                stringExtra2 = stringExtra2.substring(0, stringExtra2.length() - 1);
            }
            // Set before loadEffects(false) is called, using the same trimming as the sticker
            // path.
            editVideoActivity.selectedEffect = stringExtra2.substring(stringExtra2.lastIndexOf("/") + 1);
            editVideoActivity.loadEffects(false);
        }
    }
}
