// Stand-in for CursorLoader (androidx.loader.content): once started it queries the ContentResolver
// for its Uri on a worker thread and delivers the Cursor to its listener on the main thread.
package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CursorLoader {
    public interface OnLoadCompleteListener {
        void onLoadComplete(CursorLoader loader, Cursor data);
    }

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Context context;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnLoadCompleteListener listener;
    public boolean started;
    public boolean loading;
    public Cursor cursor;

    public CursorLoader(Context context, Uri uri) {
        this(context, uri, null, null, null, null);
    }

    public CursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    public void registerListener(OnLoadCompleteListener listener) {
        this.listener = listener;
    }

    public void startLoading() {
        started = true;
        if (cursor != null) {
            deliverResult(cursor);
        } else {
            forceLoad();
        }
    }

    public void stopLoading() {
        // Unlike CursorLoader, stopping here does not cancel a load already running; its cursor is
        // still kept when it arrives, but not delivered.
        started = false;
    }

    public void forceLoad() {
        if (loading) return;
        loading = true;
        executor.execute(() -> {
            // Unlike CursorLoader, no content observer is registered on the cursor, so later
            // changes at the Uri never start a new load.
            Cursor result = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if (result != null) {
                // Fills the cursor window off the main thread, as CursorLoader does.
                result.getCount();
            }
            handler.post(() -> {
                loading = false;
                Cursor old = cursor;
                cursor = result;
                if (started) deliverResult(result);
                if (old != null && old != result && !old.isClosed()) old.close();
            });
        });
    }

    public void deliverResult(Cursor data) {
        if (listener != null) listener.onLoadComplete(this, data);
    }

    public void reset() {
        started = false;
        if (cursor != null && !cursor.isClosed()) cursor.close();
        cursor = null;
    }
}
