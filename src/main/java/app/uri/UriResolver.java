/*
 * Reads the "_data" column of the first row that uri and the optional selection return; a null
 * cursor or an empty result gives null.
 */
package app.uri;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Resolves a content uri to the file path in its "_data" column.
 */
public final class UriResolver {
    public static String queryPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider has no "_data" column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            // Running this in finally closes the cursor on either return and when the query or
            // read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
