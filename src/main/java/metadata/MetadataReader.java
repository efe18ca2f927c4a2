/*
 * Finds an audio file's title in MediaStore by matching filePath against the DATA column. The
 * first row's title goes into title, with an empty string when the column is null. When no row
 * matches or no cursor comes back, title is left unchanged. activity and filePath must be set
 * before load.
 */
package metadata;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Kind 1: reads the title of an audio file from MediaStore (by its path); displayName is the file
 * name without extension.
 */
public final class MetadataReader {
    public final int kind;
    public Uri contentUri;
    public Object title;
    public Object displayName;
    public Activity activity;
    public String filePath;

    public MetadataReader(int kind) {
        this.kind = kind;
    }

    public static String displayNameOf(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Only a dot after the first character counts: "song.mp3" gives "song", "a.b.mp3" gives
        // "a.b", and ".hidden" stays ".hidden".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public final void load() {
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(filePath);
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.TITLE}, MediaStore.Audio.Media.DATA + "=?", new String[]{filePath}, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String value = cursor.getString(0);
                title = value != null ? value : "";
            }
        } finally {
            // Closed in finally so the cursor is released even if reading the row throws.
            cursor.close();
        }
    }
}
