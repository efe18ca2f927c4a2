// Stand-in for LoaderManagerImpl.LoaderObserver (androidx.loader): hands each loaded Cursor to the
// callbacks, here the audio picker fragment that implements them.
package Q;

import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import app.maker.AudioPickerFragment;

public class f_2 {
    public final CursorLoader loader;
    public final AudioPickerFragment callback;

    public f_2(CursorLoader loader, AudioPickerFragment callback) {
        this.loader = loader;
        this.callback = callback;
    }

    public void onChanged(Cursor data) {
        callback.onLoadFinished(loader, data);
    }
}
