/*
 * Runs one of two jobs on an AsyncTask, chosen by the constructor. onPreExecute shows AppUtils'
 * shared progress dialog for the owning activity, and doInBackground writes a file off the UI
 * thread; mode 1 also publishes percentages into a text view inside that dialog. onPostExecute
 * dismisses the dialog, then either shows an interstitial over AlbumActivity or refreshes
 * SongActivity and plays the returned path. The result and fileName fields carry state between
 * these callbacks, with a different meaning in each mode.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.TextView;

import app.ads.AppUtils;
import app.ads2.AdManager;
import app.editor.EditCallback;

import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.activity.SongActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Mode 0 saves the selected image for an album, mode 1 downloads a song with progress.
 */
public final class MediaDownloadTask extends AsyncTask {
    public final int mode;
    /**
     * In mode 0 this holds the File written by doInBackground. In mode 1 it holds the dialog's
     * progress TextView, set in onPreExecute and read by onProgressUpdate.
     */
    public Object result;
    /**
     * Mode 0: the source image path passed to the constructor. Mode 1: the output file name, set
     * during doInBackground.
     */
    public String fileName;
    public final base.BaseActivity activity;

    @Override
    public final Object doInBackground(Object[] args) {
        int count;
        switch (mode){
            case 0:
                Void[] params = (Void[]) args;
                File path = new File(AppUtils.selectedImageDir);
                if (path.exists()) {
                    AppUtils.deleteRecursively(path);
                }
                // mkdir() creates only the last directory, so the parent of selectedImageDir must
                // already exist. Each run starts with an empty folder that then holds only
                // selected_0.jpg.
                path.mkdir();
                result = new File(path, "selected_0.jpg");
                try {
                    // The image from decodeScaledBitmap is re-encoded as JPEG at quality 100. Only
                    // FileNotFoundException is caught, and null is returned either way.
                    AppUtils.decodeScaledBitmap(fileName).compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream((File) result));
                    ((File) result).getAbsolutePath();
                } catch (FileNotFoundException e3) {
                    e3.printStackTrace();
                }
                return null;
            default:
                String result;
                String[] sUrl = (String[]) args;
                try {
                    URL url = new URL(sUrl[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    // openStream() opens a second connection for the body; the first connection
                    // only supplies the content length.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    // The name comes from SongActivity.currentArtist, so a later download for the
                    // same artist overwrites the earlier file.
                    fileName = String.valueOf(SongActivity.currentArtist)+ ".mp3";
                    File file = new File(AppUtils.fallbackPathC);
                    if (!file.exists())
                    {
                        file.mkdirs();
                    }
                    String fullpath = (file.getAbsolutePath() + File.separator + fileName);

                    OutputStream output = new FileOutputStream(fullpath);
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Example: 512000 of 1024000 bytes gives "50", which onProgressUpdate
                        // parses back to an int.
                        publishProgress(new String[]{""+(int)((total*100)/fileLength)});
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    result=fullpath;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the returned string is this fixed message, and
                    // onPostExecute passes it to playMedia unchanged.
                    result = "Something went wrong";
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode){
            case 0:
                super.onPostExecute((Void) result);
                AppUtils.dismissProgressDialog();
                AdManager adManager = AdManager.getInstance();
                AlbumActivity albumActivity = (AlbumActivity) this.activity;
                adManager.showInterstitial(albumActivity, new EditCallback(1, this));
                return;
            default:
                String content = (String) result;
                SongActivity.playingIndex= SongActivity.playbackSource;
                AppUtils.dismissProgressDialog();
                // Both statics are set before refreshAdapters(), so the refreshed lists see the
                // new playing index and a selection cleared to -1.
                SongActivity.selectedIndex=-1;
                SongActivity songActivity = (SongActivity) this.activity;
                songActivity.refreshAdapters();
                songActivity.playMedia(0,content);

        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode){
            case 0:
                super.onPreExecute();
                AppUtils.showProgressDialog((AlbumActivity) this.activity);
                return;
            default:
                super.onPreExecute();
                AppUtils.showProgressDialog((SongActivity) this.activity);
                // The lookup runs after showProgressDialog(...). The TextView it finds is kept in
                // result for onProgressUpdate, and its text starts empty.
                TextView textView = (TextView) AppUtils.progressDialog.findViewById(2131362165);
                this.result= textView;
                textView.setText("");
                return;
        }
    }

    @Override
    public void onProgressUpdate(Object[] objs) {
        switch (mode){
            case 1:
                String[] progressArr = (String[]) objs;
                ((TextView) this.result).setText("Downloading " + Integer.parseInt(progressArr[0]) + " %");
                return;
            default:
                // Mode 0 never publishes progress, so this path just defers to AsyncTask.
                super.onProgressUpdate(objs);
        }

    }
    public MediaDownloadTask(AlbumActivity albumActivity, String link) {
        mode = 0;
        this.activity=albumActivity;
        this.fileName=link;
    }

    public MediaDownloadTask(SongActivity activity) {
        mode = 1;
        this.activity=activity;
    }
}
