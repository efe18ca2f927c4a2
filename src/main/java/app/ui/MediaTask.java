/*
 * Runs one of five background jobs chosen by mode, each bound to a target of a different type.
 * Modes 0 and 2 download a zip for the animation or sticker store, mode 1 downloads a cover image,
 * mode 3 saves an edited bitmap as JPEG, and any other mode crops a bitmap for the crop fragment.
 * onPreExecute shows a progress UI and keeps it in progressView. doInBackground does the work and,
 * for the downloads, publishes percentages that onProgressUpdate shows. onPostExecute closes the
 * progress UI and hands the result on, for example by starting MultiTask on a downloaded zip or by
 * swapping in the cropped bitmap. progressView holds a TextView in modes 0 to 2 and a
 * ProgressDialog in the others.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AppUtils;
import app.editor.sticker.CropFragment;
import app.ffmpeg.FfmpegCommandBuilder;
import app.model.CoverItem;
import app.task.MultiTask;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.CoverActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import dialog.MessageDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import app.player.media.ListenerAdapter;

public final class MediaTask extends AsyncTask {
    /**
     * Its type depends on the mode: AnimStoreActivity, CoverActivity, StickerStoreActivity,
     * EditImageActivity, or CropFragment for any other mode; each method casts it to match.
     */
    public final Object target;
    /**
     * Set in onPreExecute, which AsyncTask runs before any progress or result callback, so the
     * later casts always find a value.
     */
    public KeyEvent.Callback progressView;
    public final int mode;

    public MediaTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }


    /**
     * Each mode casts params to its own element type: String URLs for modes 0 to 2, and Bitmaps
     * for mode 3 and the default branch.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                String[] urls = (String[]) params;
                AnimStoreActivity animStoreActivity = (AnimStoreActivity) this.target;
                try {
                    URL url = new URL(urls[0]);
                    // The connection is used only to read the content length; the data itself
                    // comes from a second stream opened with url.openStream.
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    int contentLength = openConnection.getContentLength();
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    // The name follows the last slash, so ".../anim/heart.zip" gives "heart.zip".
                    // With no slash, lastIndexOf returns -1 and the whole string is kept.
                    animStoreActivity.effectPath = urls[0].substring(urls[0].lastIndexOf('/') + 1);
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppUtils.fallbackPathB);
                    String separator = File.separator;
                    sb.append(separator);
                    sb.append(animStoreActivity.categoryName);
                    sb.append(separator);
                    // unzipDir ends with a separator, so the file name can be appended to it
                    // directly.
                    animStoreActivity.unzipDir = sb.toString();
                    File file = new File(animStoreActivity.unzipDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The zip path is fallbackPathB, a separator, the category name, a separator
                    // and then the file name taken from the URL.
                    String filePath = animStoreActivity.unzipDir +
                            animStoreActivity.effectPath;

                    OutputStream output = new FileOutputStream(filePath);

                    byte[] buffer = new byte[1024];
                    long total = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += (long) read;
                        // The total is multiplied by 100 before dividing, so 51,200 of 204,800
                        // bytes gives 25 and not 0 from integer division.
                        int percent = (int) ((100 * total) / ((long) contentLength));
                        String[] progress = new String[1];
                        StringBuilder percentText = new StringBuilder();
                        percentText.append("");
                        percentText.append(percent);
                        progress[0] = percentText.toString();
                        publishProgress(progress);
                        output.write(buffer, 0, read);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // The full zip path is returned, and onPostExecute stores it as zipPath.
                    StringBuilder pathBuilder = new StringBuilder();
                    pathBuilder.append(animStoreActivity.unzipDir);
                    pathBuilder.append(animStoreActivity.effectPath);
                    // On any exception, "Something went wrong" is returned in place of a path,
                    // and onPostExecute shows it.
                    return pathBuilder.toString();
                } catch (Exception e) {
                    e.getMessage();
                    return "Something went wrong";
                }
            case 1:
                String[] coverPath = (String[]) params;
                CoverActivity coverActivity = (CoverActivity) this.target;
                File outputFile;
                // When startSelected is true the file is named with coverStartThumbPre, otherwise
                // with coverEndThumbPre. onPostExecute updates the start list under the same condition, so the
                // two stay matched.
                if (coverActivity.startSelected) {
                    String coverPath1 = coverActivity.localCoverPath;
                    // The cover name is the chosen prefix, then coverName, then the JPG suffix, in
                    // the localCoverPath directory.
                    String coverPathFilename = FfmpegCommandBuilder.appendAll(new StringBuilder().append(coverActivity.coverStartThumbPre), coverActivity.coverName, coverActivity.JPG);
                    outputFile = new File(coverPath1, coverPathFilename);
                } else {
                    String coverPath1 = coverActivity.localCoverPath;
                    String coverPathFallbackname = FfmpegCommandBuilder.appendAll(new StringBuilder().append(coverActivity.coverEndThumbPre), coverActivity.coverName, coverActivity.JPG);
                    outputFile = new File(coverPath1, coverPathFallbackname);

                }
                try {
                    // The given URL is passed through ServerAddress.rewrite before the connection
                    // is opened.
                    URL coverUrl = new URL(network.ServerAddress.rewrite(coverPath[0]));
                    URLConnection url2 = coverUrl.openConnection();
                    url2.connect();
                    int fileLength = url2.getContentLength();
                    // download the file
                    InputStream coverInput = new BufferedInputStream(coverUrl.openStream(), 8192);
                    OutputStream coverOutput = new FileOutputStream(outputFile);
                    byte[] coverData = new byte[1024];
                    long total1 = 0;
                    while (true) {
                        int count1 = coverInput.read(coverData);
                        if (count1 == -1) {
                            break;
                        }
                        total1 = total1 + count1;
                        // Same percentage formula as mode 0; total1 is a long, so total1 * 100
                        // does not overflow an int.
                        int downloaded = (int) (total1 * 100 / fileLength);

                        publishProgress(new String[]{"" + downloaded});
                        coverOutput.write(coverData, 0, count1);
                    }
                    coverOutput.flush();
                    coverOutput.close();
                    coverInput.close();
                } catch (Exception e) {
                    e.getMessage();
                    // A partial file would count as downloaded on the next visit.
                    outputFile.delete();
                    return "Something went wrong";
                }
                // Mode 1 returns null when the download worked, and the message otherwise, as
                // modes 0 and 2 do.
                return null;
            case 2:
                String[] stickerUrl = (String[]) params;
                StickerStoreActivity stickerStoreActivity = (StickerStoreActivity) this.target;
                try {
                    URL stickerZipUrl = new URL(stickerUrl[0]);
                    URLConnection url2 = stickerZipUrl.openConnection();
                    url2.connect();
                    int fileLength = url2.getContentLength();
                    // download the file
                    InputStream input = new BufferedInputStream(stickerZipUrl.openStream(), 8192);
                    // The part after the last slash becomes category, which is both the local file
                    // name and part of the returned path.
                    stickerStoreActivity.category = stickerUrl[0].substring(stickerUrl[0].lastIndexOf('/') + 1);

                    // The file path is searchText followed directly by category, so the file lands
                    // inside the directory only when fallbackPathG ends with a separator.
                    stickerStoreActivity.searchText = AppUtils.fallbackPathG;
                    File stickerDir = new File(stickerStoreActivity.searchText);
                    if (!stickerDir.exists()) {
                        stickerDir.mkdirs();
                    }
                    String stickerFilePath = stickerStoreActivity.searchText + stickerStoreActivity.category;
                    OutputStream output = new FileOutputStream(stickerFilePath);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        int pro = (int) ((total * 100) / fileLength);
                        String[] progress = new String[1];
                        progress[0] = "" + pro;
                        publishProgress(progress);
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Returned to onPostExecute, which stores it in the activity's url field
                    // before unpacking.
                    return stickerStoreActivity.searchText + stickerStoreActivity.category;
                } catch (Exception e) {
                    e.getMessage();
                    return "Something went wrong";
                }
            case 3:
                { Bitmap[] bitmaps = (Bitmap[]) params;
                EditImageActivity editImageActivity = (EditImageActivity) this.target;
                Boolean saved;
                // A null or empty savePath returns FALSE without touching any file.
                if (TextUtils.isEmpty(editImageActivity.savePath)) {
                    saved = Boolean.FALSE;
                } else {
                    boolean success = false;
                    Bitmap bitmap = bitmaps[0];
                    File file = new File(editImageActivity.savePath);
                    // Any existing file is deleted first, so the JPEG is written to a fresh file.
                    if (file.exists()) {
                        file.delete();
                    }
                    // The stream is closed automatically; success becomes true only after compress
                    // returns, and an IOException leaves it false.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        AppUtils.convertBitmap(bitmap).compress(Bitmap.CompressFormat.JPEG, 100, out);
                        success = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    saved = success;
                }
                return saved; }
            default:
                Bitmap[] bitmaps = (Bitmap[]) params;
                CropFragment cropFragment = (CropFragment) this.target;
                // The crop rectangle is in view coordinates, and mapping it through the inverse of
                // the image view matrix turns it into bitmap coordinates: with a scale of 2, the
                // view rectangle (100,100)-(300,300) maps to (50,50)-(150,150).
                RectF cropRect = cropFragment.cropView.getCropRect();
                float[] matrixValues = new float[9];
                cropFragment.activity.mainImage.getImageViewMatrix().getValues(matrixValues);
                // The nine matrix values are inverted through ListenerAdapter, and the result is
                // copied out of its target array into a new Matrix.
                ListenerAdapter inverse = new ListenerAdapter(matrixValues).invert();
                Matrix imageViewMatrix = new Matrix();
                float[] inverseValues = new float[9];
                System.arraycopy((float[]) inverse.target, 0, inverseValues, 0, 9);
                imageViewMatrix.setValues(inverseValues);
                imageViewMatrix.mapRect(cropRect);
                // The mapped edges are truncated to ints, so a left of 50.9 becomes 50, and the
                // width and height are truncated the same way.
                return Bitmap.createBitmap(bitmaps[0], (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        }
    }

    /**
     * Only modes 3 and 4 own a ProgressDialog, so only they dismiss it on cancel; the download
     * modes just call the base method.
     */
    @Override
    public void onCancelled(Object obj) {
        switch (mode) {
            case 3:
                super.onCancelled((Boolean) obj);
                ((ProgressDialog) this.progressView).dismiss();
                return;
            case 4:
                super.onCancelled((Bitmap) obj);
                ((ProgressDialog) this.progressView).dismiss();
                return;
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Cast per branch to the same type that doInBackground used for this mode.
        Object owner = this.target;
        switch (mode) {
            case 0:
                String str = (String) obj;
                AppUtils.dismissProgressDialog();
                // A failed download returns the message instead of a path: it is shown and
                // nothing is unpacked.
                if ("Something went wrong".equals(str)) {
                    Toast.makeText((AnimStoreActivity) owner, str, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AnimStoreActivity) owner).zipPath = str;
                // The zip path is stored first, because the follow-up MultiTask in mode 2 reads
                // zipPath from the activity.
                new MultiTask(2, (AnimStoreActivity) owner).execute(new Void[0]);
                return;
            case 1:
                AppUtils.dismissProgressDialog();
                // A successful mode 1 download returns null, which does not equal the message and
                // so falls through to the list update.
                if ("Something went wrong".equals(obj)) {
                    Toast.makeText((CoverActivity) owner, (String) obj, Toast.LENGTH_SHORT).show();
                    return;
                }
                CoverActivity coverActivity = (CoverActivity) owner;
                ArrayList list;
                // startSelected true updates the start list, matching the coverStartThumbPre file name
                // chosen in doInBackground.
                if (coverActivity.startSelected) {
                    // The item at selectedIndex is marked downloaded and written back, the adapter
                    // is notified through e and h, and the placeholder is swapped for the cover
                    // image.
                    list = coverActivity.coverVoList;
                    CoverItem item = (CoverItem) list.get(coverActivity.selectedIndex);
                    item.downloaded = true;
                    coverActivity.coverVoList.set(coverActivity.selectedIndex, item);
                    coverActivity.startAdapter.e(coverActivity.selectedIndex);
                    coverActivity.startAdapter.h(coverActivity.selectedIndex);
                    coverActivity.startPlaceholderLayout.setVisibility(View.GONE);
                    coverActivity.startCoverImg.setVisibility(View.VISIBLE);
                } else {
                    list = coverActivity.coverVideoVOList;
                    CoverItem item = (CoverItem) list.get(coverActivity.selectedIndex);
                    item.downloaded = true;
                    list.set(coverActivity.selectedIndex, item);
                    coverActivity.endAdapter.e(coverActivity.selectedIndex);
                    coverActivity.endAdapter.h(coverActivity.selectedIndex);
                    coverActivity.endPlaceholderLayout.setVisibility(View.GONE);
                    coverActivity.endCoverImg.setVisibility(View.VISIBLE);
                }
                // Loads the cover for the side chosen by startSelected, the same flag used to name
                // the downloaded file.
                coverActivity.loadCover(coverActivity.coverName, coverActivity.startSelected);
                return;
            case 2:
                String str2 = (String) obj;
                AppUtils.dismissProgressDialog();
                if ("Something went wrong".equals(str2)) {
                    Toast.makeText((StickerStoreActivity) owner, str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((StickerStoreActivity) owner).url = str2;
                // The stored url is read by the follow-up MultiTask in mode 6, which runs after it
                // is set.
                new MultiTask(6, (StickerStoreActivity) owner).execute(new Void[0]);
                return;
            case 3:
                super.onPostExecute((Boolean) obj);
                ((ProgressDialog) this.progressView).dismiss();
                // Unboxes the result of mode 3, which is never null because both paths return a
                // Boolean.
                boolean booleanValue = (boolean) obj;
                EditImageActivity editImageActivity = (EditImageActivity) this.target;
                if (booleanValue) {
                    editImageActivity.isSaved = true;
                    editImageActivity.finishSave();
                } else {
                    // On failure a dialog is built from the loading and failed_to_save_image
                    // strings, with change_dir and cancel labels, and its clicks go to
                    // CallbackDispatcher type 11.
                    MessageDialog dialog = new MessageDialog(editImageActivity.getString(R.string.loading), editImageActivity.getString(R.string.failed_to_save_image), "");
                    // Clicks on the dialog go to CallbackDispatcher type 11, which is given this
                    // task.
                    CallbackDispatcher listener = new CallbackDispatcher(11, this);
                    dialog.create((EditImageActivity) this.target, R.string.change_dir, R.string.cancel, false, listener).show();
                    return;
                }
                return;
            default:
                Bitmap bitmap = (Bitmap) obj;
                super.onPostExecute(bitmap);
                ((ProgressDialog) this.progressView).dismiss();
                // A null bitmap only closes the dialog and leaves the image unchanged.
                if (bitmap != null) {
                    CropFragment cropFragment = (CropFragment) this.target;
                    cropFragment.activity.changeMainBitmap(bitmap);
                    EditImageActivity editImageActivity2 = cropFragment.activity;
                    // After the bitmap is swapped, the crop panel is reset to the new bitmap's
                    // bounds before crop mode is left.
                    editImageActivity2.cropPanel.setCropRect(editImageActivity2.mainImage.getBitmapRect());
                    cropFragment.exitCropMode((EditImageActivity) cropFragment.p());
                    return;
                }
                return;
        }
    }

    /**
     * Modes 0 to 2 reuse the shared progress dialog and keep its percentage TextView, while mode 3
     * and the default branch create their own dialog that cannot be cancelled.
     */
    public final void onPreExecute() {
        Object obj = this.target;
        switch (mode) {
            case 0:
                super.onPreExecute();
                AppUtils.showProgressDialog((AnimStoreActivity) obj);
                // Cleared so that no text from an earlier download shows before the first progress
                // update.
                progressView = AppUtils.progressDialog.findViewById(R.id.progress_percentage);
                ((TextView) progressView).setText("");
                return;
            case 1:
                super.onPreExecute();
                AppUtils.showProgressDialog((CoverActivity) obj);
                progressView = AppUtils.progressDialog.findViewById(R.id.progress_percentage);
                ((TextView) progressView).setText("");
                return;
            case 2:
                super.onPreExecute();
                AppUtils.showProgressDialog((StickerStoreActivity) obj);
                progressView = AppUtils.progressDialog.findViewById(R.id.progress_percentage);
                ((TextView) progressView).setText("");
                return;
            case 3:
                super.onPreExecute();
                Context context = ((EditImageActivity) obj).context;
                String string = context.getString(R.string.processing_please_wait);
                // Cannot be cancelled by the user, so it closes only from onPostExecute or
                // onCancelled.
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(string);
                progressView = progressDialog;
                progressDialog.show();
                return;
            default:
                super.onPreExecute();
                // The crop fragment's p() supplies the context for the dialog.
                Context context2 = ((CropFragment) obj).p();
                String string2 = context2.getString(R.string.processing_please_wait);
                ProgressDialog progressDialog2 = new ProgressDialog(context2);
                progressDialog2.setCancelable(false);
                progressDialog2.setMessage(string2);
                progressView = progressDialog2;
                progressDialog2.show();
                return;
        }
    }


    /**
     * The published string is parsed as an int and shown, so "25" becomes "Downloading 25 %";
     * modes 3 and above only call the base method.
     */
    public void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0:
                String[] progressUpdate = (String[]) values;
                StringBuilder result = new StringBuilder().append("Downloading ");
                int value = Integer.parseInt(progressUpdate[0]);
                String percent = result.append(value).append(" %").toString();
                ((TextView) progressView).setText(percent);
                return;
            case 1:
                String[] progressUpdate1 = (String[]) values;
                StringBuilder result1 = new StringBuilder().append("Downloading ");
                int value1 = Integer.parseInt(progressUpdate1[0]);
                String percent1 = result1.append(value1 + " %").toString();
                ((TextView) progressView).setText(percent1);
                return;
            case 2:
                String[] progress = (String[]) values;
                StringBuilder result2 = new StringBuilder().append("Downloading ");
                int value2 = Integer.parseInt(progress[0]);
                String percent2 = result2.append(value2 + " %").toString();
                ((TextView) progressView).setText(percent2);
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }


    /**
     * Same rule as the one-argument version: modes 3 and 4 dismiss their dialog, and the others
     * only call the base method.
     */
    public void onCancelled() {
        switch (mode) {
            case 3:
                super.onCancelled();
                ((ProgressDialog) progressView).dismiss();
                return;
            case 4:
                super.onCancelled();
                ((ProgressDialog) progressView).dismiss();
                return;
            default:
                super.onCancelled();
                return;
        }
    }
}
