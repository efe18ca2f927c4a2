package app.editor.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.solderio.video.maker.editor.EditImageActivity;
import com.mv.magicvideo.slideshow.maker.editor.filter.PhotoProcessing;

import observers.FragmentManager;
import observers.FragmentTransaction;

/**
 * Filters a copy of the holder's input bitmap off the main thread, with the loading view shown
 * from onPreExecute until onPostExecute.
 */
public final class ProcessImageTask extends AsyncTask {
    public int filterType;
    public final BitmapHolder fragment;
    public Bitmap resultBitmap;

    public ProcessImageTask(BitmapHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object aobj[]) {
        // Only the first parameter is read, and it must be an Integer.
        filterType = ((Integer[])aobj)[0].intValue();
        if (resultBitmap != null && !resultBitmap.isRecycled())
            resultBitmap.recycle();
        if (fragment.inputBitmap == null)
            return null;
        // Filters a mutable RGB_565 copy, so inputBitmap itself is left untouched.
        resultBitmap = Bitmap.createBitmap(fragment.inputBitmap.copy(android.graphics.Bitmap.Config.RGB_565, true));
        return PhotoProcessing.filterBitmap(resultBitmap, EditImageActivity.filterContext, filterType);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap)obj;
        super.onPostExecute(bitmap);
        fragment.activity.loadingView.setVisibility(View.GONE);
        // A null result removes the holder fragment only while it is attached to an activity.
        // Otherwise the null is stored and set on mainImage.
        if (bitmap == null && fragment.getActivity() != null) {
            FragmentManager fragmentmanager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentmanager);
            transaction.remove(fragment);
            transaction.commit(false);
        } else
        {
            fragment.outputBitmap = bitmap;
            fragment.activity.mainImage.setImageBitmap(bitmap);
            return;
        }

    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        fragment.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
