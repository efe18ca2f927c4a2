// Stand-in for LoaderManagerImpl.LoaderObserver (androidx.loader): hands each loaded Cursor to the
// callbacks, here the audio picker fragment that implements them.
package Q;

import android.database.Cursor;

import app.maker.AudioPickerFragment;
import j0.b_2;

public class f_2 {
    public final b_2 loader;
    public final AudioPickerFragment callback;

    public f_2(b_2 loader, AudioPickerFragment callback) {
        this.loader = loader;
        this.callback = callback;
    }

    public void onChanged(Cursor data) {
        callback.onLoadFinished(loader, data);
    }
}
