/*
 * Runs one of several unrelated jobs on Android's AsyncTask, picked by the integer mode given at
 * construction. target is the object each job reads and updates. For every mode, onPreExecute runs
 * first on the UI thread, doInBackground then runs on a worker thread and returns a result, and
 * onPostExecute gets that result back on the UI thread, so the three switches must agree on how
 * target and the result are cast. The modes render a circle bitmap, group device videos into
 * folders, finish the animation or sticker store, load sticker lists for three editors, decode a
 * photo, build filter thumbnails, rotate an image or build a URL for a WebLoader. Some modes share
 * static state with other classes, such as AlbumVideoActivity.albumFolders and
 * CollageView.filterThumbs.
 */
package app.task;

import app.ads.AppUtils;
import app.ads.RecyclerItemClickListener;
import app.dialog.PopupDialog;
import app.editor.EditCallback;
import app.editor.sticker.CollageView;
import app.editor.sticker.RotateFragment;
import adutil.Logger;
import app.model.AlbumFolder;
import app.model.AlbumImage;
import app.player.media.ListenerAdapter;
import app.ui.CallbackDispatcher;
import app.ui.CallbackDispatcher2;
import app.ui.EditMultiClickListener;
import app.ui.EditSingleCallback;
import app.ui.EditSingleClickListener;
import app.ui.EditVideoClickListener;
import app.ui.ThumbnailAdapter;
import app.ui.ThumbnailAdapter2;
import app.ffmpeg.FfmpegCommandBuilder;
import app.web.WebLoader;
import app.widget.BitmapView;
import app.widget.CircleView;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.AlbumVideoActivity;
import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.other.Application;
import com.google.android.gms.internal.ads.u4_2;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.w7;
import com.mv.magicvideo.slideshow.maker.editor.filter.PhotoProcessing;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The raw AsyncTask type makes params, result and progress plain Objects, so each mode casts them
 * itself, and an argument of the wrong type for a mode fails at that cast.
 */
public final class MultiTask extends AsyncTask {

    // Selects which job this task runs; target is the object the job works on
    public final int mode;
    /**
     * The BitmapView constructor stores a WeakReference here, which mode 0 needs; the other
     * constructor stores the object exactly as given.
     */
    public final Object target;

    /**
     * Modes by target: 1 AlbumVideoActivity, 2 AnimStoreActivity, 3 EditMultiActivity, 4
     * EditSingleActivity, 5 EditVideoActivity, 6 StickerStoreActivity, 7 EditImageActivity, 8
     * CollageView, 9 RotateFragment. Any value outside 0 to 9 expects a WebLoader. Mode 0 reads
     * target as a WeakReference, which only the BitmapView constructor supplies.
     */
    public MultiTask(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    /**
     * The weak reference lets the view be garbage collected while a render is still running; both
     * mode 0 steps call get() and skip their work when it returns null.
     */
    public MultiTask(BitmapView view) {
        this.mode = 0;
        this.target = new WeakReference<>(view);
    }

    /**
     * Modes 1 to 6 show the loading indicator here, and their onPostExecute cases hide it again.
     */
    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0x01:
                super.onPreExecute();
                // The scan in doInBackground only appends to this static list, so clearing it
                // first stops a rescan from adding duplicates to folders left by an earlier run.
                AlbumVideoActivity.albumFolders.clear();
                AppUtils.showLoading(((AlbumVideoActivity) target));
                return;
            case 0x02:
                super.onPreExecute();
                AppUtils.showLoading(((AnimStoreActivity) target));
                return;
            // Modes 3, 4 and 5 build the same picker dialog from one layout for three activities,
            // and only the listeners differ. The category list scrolls horizontally and the item
            // grid has 5 columns. The dialog is stored in pickerDialog but is not shown here.
            case 0x03:
                super.onPreExecute();
                EditMultiActivity actEff = (EditMultiActivity) target;
                AppUtils.showLoading(actEff);
                // The content view has to be set before the findViewById calls below, because a
                // dialog without one has no views to find.
                actEff.pickerDialog = new PopupDialog(actEff);
                actEff.pickerDialog.setContentView(2131558478);
                actEff.categoryList = (RecyclerView) actEff.pickerDialog.findViewById(2131361999);
                actEff.itemGrid = (RecyclerView) actEff.pickerDialog.findViewById(2131362147);
                actEff.categoryList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                actEff.itemGrid.setLayoutManager(new GridLayoutManager(5));
                ((LinearLayout) actEff.pickerDialog.findViewById(2131362076)).setOnClickListener(new EditMultiClickListener(actEff, 2));
                actEff.categoryList.h(new RecyclerItemClickListener(actEff.getApplicationContext(), new ListenerAdapter(2, actEff)));
                actEff.itemGrid.h(new RecyclerItemClickListener(actEff.getApplicationContext(), new CallbackDispatcher2(0, actEff)));
                return;
            case 0x04:
                super.onPreExecute();
                EditSingleActivity actEffS = (EditSingleActivity) target;
                AppUtils.showLoading(actEffS);
                actEffS.pickerDialog = new PopupDialog(actEffS);
                actEffS.pickerDialog.setContentView(2131558478);
                actEffS.categoryList = (RecyclerView) actEffS.pickerDialog.findViewById(2131361999);
                actEffS.itemGrid = (RecyclerView) actEffS.pickerDialog.findViewById(2131362147);
                actEffS.categoryList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                actEffS.itemGrid.setLayoutManager(new GridLayoutManager(5));
                ((LinearLayout) actEffS.pickerDialog.findViewById(2131362076)).setOnClickListener(new EditSingleClickListener(actEffS, 0));
                actEffS.categoryList.h(new RecyclerItemClickListener(actEffS.getApplicationContext(), new CallbackDispatcher2(1, actEffS)));
                actEffS.itemGrid.h(new RecyclerItemClickListener(actEffS.getApplicationContext(), new EditCallback(4, actEffS)));
                return;
            case 0x05:
                super.onPreExecute();
                EditVideoActivity actEffSt = (EditVideoActivity) target;
                AppUtils.showLoading(actEffSt);
                actEffSt.pickerDialog = new PopupDialog(actEffSt);
                actEffSt.pickerDialog.setContentView(2131558478);
                actEffSt.categoryList = (RecyclerView) actEffSt.pickerDialog.findViewById(2131361999);
                actEffSt.itemGrid = (RecyclerView) actEffSt.pickerDialog.findViewById(2131362147);
                actEffSt.categoryList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                actEffSt.itemGrid.setLayoutManager(new GridLayoutManager(5));
                ((LinearLayout) actEffSt.pickerDialog.findViewById(2131362076)).setOnClickListener(new EditVideoClickListener(actEffSt, 0));
                actEffSt.categoryList.h(new RecyclerItemClickListener(actEffSt.getApplicationContext(), new CallbackDispatcher(2, actEffSt)));
                actEffSt.itemGrid.h(new RecyclerItemClickListener(actEffSt.getApplicationContext(), new ListenerAdapter(5, actEffSt)));
                return;
            case 0x06:
                super.onPreExecute();
                AppUtils.showLoading(((StickerStoreActivity) target));
                return;
            // Mode 9 here, and every mode that reaches default (including 0, 7, 8 and the web
            // mode), runs only AsyncTask's own step.
            case 0x09:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Runs on a worker thread. Each mode either returns a value for onPostExecute or fills lists
     * and fields on target, which onPostExecute then puts on screen.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            // params holds width and height as Integers. A missing value or one below 1 gives
            // null, and onPostExecute then stores that null as the view's bitmap.
            case 0x00:
                Integer[] param = (Integer[]) params;

                if (param[0] == null || param[0] < 1 || param[1] == null || param[1] < 1) {
                    return null;
                }

                Bitmap circleBitmap = Bitmap.createBitmap(param[0], param[1], Bitmap.Config.ARGB_8888);

                // When the view has already been collected, the blank bitmap is still returned,
                // and onPostExecute drops it.
                Object watObj = ((WeakReference) target).get();

                if (watObj != null) {
                    Canvas canvas = new Canvas(circleBitmap);
                    CircleView cirTmp = (CircleView) watObj;

                    // The diameter is the shorter side, so a 100x80 bitmap gets a circle of radius
                    // 40 centred at (50, 40). Clipping to that circle keeps every later draw
                    // inside it.
                    int dm = Math.min(canvas.getWidth(), canvas.getHeight());

                    Path path = new Path();
                    path.addCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, (dm / 2), Path.Direction.CW);
                    canvas.clipPath(path);

                    // Checkerboard behind translucent colors
                    if (Color.alpha(cirTmp.color) < 0xFF) {
                        // A stroke width that rounds to 3 gives 12-pixel tiles. Columns at x = 0,
                        // 24 and 48 start at y = 0, columns at x = 12 and 36 start at y = 12, and
                        // each column steps down two tiles at a time, so the squares alternate.
                        int tilesize = Math.round(cirTmp.strokeWidth) * 4;

                        for (int x = 0; x < canvas.getWidth(); x += tilesize) {
                            int y = 0;

                            if (x % (tilesize * 2) != 0) {
                                y = tilesize;
                            }

                            for (; y < canvas.getWidth(); y += 2 * tilesize) {
                                canvas.drawRect(x, y, x + tilesize, y + tilesize, cirTmp.checkerPaint);
                            }
                        }
                    }

                    // drawColor fills the whole clipped circle over the checkerboard, so a
                    // translucent colour lets the squares show through.
                    canvas.drawColor(cirTmp.color);

                    // The ring radius is pulled in by half the stroke width so the whole stroke
                    // stays inside the clip. With radius 40 and a stroke of 4, it is drawn at 38
                    // and covers 36 to 40.
                    canvas.drawCircle(
                            canvas.getWidth() / 2,
                            canvas.getHeight() / 2,
                            (dm / 2) - cirTmp.strokeWidth / 2,
                            cirTmp.strokePaint
                    );
                }
                // The bitmap is returned even when the view is gone, and onPostExecute decides
                // whether to use it.
                return circleBitmap;

            // Mode 1 reads the file path and bucket name of each external video and groups the
            // videos into AlbumFolder entries by bucket name in the static
            // AlbumVideoActivity.albumFolders list. It returns null.
            case 0x01:
                final String[] parseColumns = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

                ContentResolver cr = ((AlbumVideoActivity) target).getApplicationContext().getContentResolver();

                // Sorting newest first by date taken sets the order of the folders and of the
                // videos inside each folder.
                Cursor mCursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, parseColumns, null, null, "datetaken DESC");

                int dataColumnIndex = mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int bucketNameColumnIndex = mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);

                int count = 0;

                ArrayList<AlbumImage> albumImages;
                AlbumImage albumImage;

                // Example: rows from buckets A, B, A give folder A with two videos and folder B
                // with one. Folders keep the order in which they first appear, so the folder
                // holding the newest video comes first.
                while (mCursor.moveToNext()) {
                    try {
                        // A row without a bucket name is skipped, and its video appears in no
                        // folder.
                        if (mCursor.getString(bucketNameColumnIndex) == null) continue;

                        String imageName = mCursor.getString(dataColumnIndex);

                        ((AlbumVideoActivity) target).folderFound = false;
                        // The folders are searched by name one at a time. folderFound and count
                        // carry the match out of the loop, with count holding the index of the
                        // matching folder.
                        for (int i = 0; i < AlbumVideoActivity.albumFolders.size(); i++) {
                            if (((AlbumFolder) AlbumVideoActivity.albumFolders.get(i)).folderName.equals(mCursor.getString(bucketNameColumnIndex))) {
                                ((AlbumVideoActivity) target).folderFound = true;
                                count = i;
                                break;
                            } else {
                                ((AlbumVideoActivity) target).folderFound = false;
                            }
                        }

                        // A known folder gets a new list holding its old images plus this one,
                        // which replaces the folder's list instead of adding to it in place.
                        if (((AlbumVideoActivity) target).folderFound) {
                            albumImages = new ArrayList<>();
                            albumImage = new AlbumImage();
                            albumImage.path = imageName;
                            albumImage.type = 0;

                            albumImages.addAll(((AlbumFolder) AlbumVideoActivity.albumFolders.get(count)).images);
                            albumImages.add(albumImage);
                            ((AlbumFolder) AlbumVideoActivity.albumFolders.get(count)).images = albumImages;
                        } else {
                            // The first video of an unseen bucket starts a new folder with a
                            // one-item list, added at the end of the static list.
                            albumImages = new ArrayList<>();
                            albumImage = new AlbumImage();
                            albumImage.path = imageName;
                            albumImage.type = 0;

                            albumImages.add(albumImage);
                            AlbumFolder albumFolder = new AlbumFolder();
                            albumFolder.folderName = mCursor.getString(bucketNameColumnIndex);
                            albumFolder.images = albumImages;
                            AlbumVideoActivity.albumFolders.add(albumFolder);
                        }
                    } catch (Exception e) {
                        // A failure on one row is printed, only that row is skipped, and the loop
                        // goes on with the next one.
                        e.printStackTrace();
                    }
                }
                mCursor.close();

                return null;
            // Mode 2 passes zipPath and unzipDir to the helper call. It then removes every ".zip"
            // from effectPath, so "fire.zip" becomes "fire", and rebuilds effectPath through
            // FfmpegCommandBuilder.append from unzipDir, the stripped name and the path separator.
            // onPostExecute hands the rebuilt effectPath back to the caller.
            case 0x02:
                com.bumptech.glide.d_2.B(((AnimStoreActivity) target).zipPath, ((AnimStoreActivity) target).unzipDir);
                ((AnimStoreActivity) target).effectPath = ((AnimStoreActivity) target).effectPath.replace(".zip", "");
                ((AnimStoreActivity) target).effectPath =
                        FfmpegCommandBuilder.append(new StringBuilder().append(((AnimStoreActivity) target).unzipDir).append(((AnimStoreActivity) target).effectPath).append(File.separator), ((AnimStoreActivity) target).effectPath, File.separator);
                // The zip file is removed after the path is rebuilt; if it no longer exists,
                // nothing is done.
                File file = new File(((AnimStoreActivity) target).zipPath);
                if (file.exists()) {
                    file.delete();
                }
                return null;
            // Modes 3, 4 and 5 fill the target's drawable list off the UI thread. One of two
            // drawable resources, chosen by Application.altStickerIcon, is added ahead of the
            // asset drawables loaded from the folder named by a string resource. The activity's
            // loaders then run, with "baby" as the sticker set name. The adapters that show these
            // lists are built in onPostExecute.
            case 0x03:
                if (Application.altStickerIcon) {
                    ((EditMultiActivity) target).items.add(((EditMultiActivity) target).getResources().getDrawable(2131231052));
                } else {
                    ((EditMultiActivity) target).items.add(((EditMultiActivity) target).getResources().getDrawable(2131231051));
                }

                ((EditMultiActivity) target).items.addAll(AppUtils.loadAssetDrawables(((EditMultiActivity) target), ((EditMultiActivity) target).getString(2131886120)));
                ((EditMultiActivity) target).loadEffects();
                ((EditMultiActivity) target).loadStickers("baby");
                return null;

            case 0x04:
                if (Application.altStickerIcon) {
                    ((EditSingleActivity) target).stickers.add(((EditSingleActivity) target).getResources().getDrawable(2131231052));
                } else {
                    ((EditSingleActivity) target).stickers.add(((EditSingleActivity) target).getResources().getDrawable(2131231051));
                }

                ((EditSingleActivity) target).stickers.addAll(AppUtils.loadAssetDrawables(((EditSingleActivity) target), ((EditSingleActivity) target).getString(2131886120)));
                ((EditSingleActivity) target).loadStickerRoot();
                ((EditSingleActivity) target).loadStickerFiles("baby");
                return null;

            case 0x05:
                if (Application.altStickerIcon) {
                    ((EditVideoActivity) target).stickers.add(((EditVideoActivity) target).getResources().getDrawable(2131231052));
                } else {
                    ((EditVideoActivity) target).stickers.add(((EditVideoActivity) target).getResources().getDrawable(2131231051));
                }

                ((EditVideoActivity) target).stickers.addAll(AppUtils.loadAssetDrawables(((EditVideoActivity) target), ((EditVideoActivity) target).getString(2131886120)));
                ((EditVideoActivity) target).loadStickerRoot();
                ((EditVideoActivity) target).loadStickerFiles("baby");
                return null;

            // Mode 6 follows mode 2 for the sticker store. It passes url and searchText to the
            // helper call, strips ".zip" from category and rebuilds it the same way, then deletes
            // the file at url. onPostExecute returns category under "stickerPath".
            case 0x06:
                com.bumptech.glide.d_2.B(((StickerStoreActivity) target).url, ((StickerStoreActivity) target).searchText);
                ((StickerStoreActivity) target).category = ((StickerStoreActivity) target).category.replace(".zip", "");
                ((StickerStoreActivity) target).category =
                        FfmpegCommandBuilder.append(new StringBuilder().append(((StickerStoreActivity) target).searchText).append(((StickerStoreActivity) target).category).append(File.separator), ((StickerStoreActivity) target).category, File.separator);
                File file6 = new File(((StickerStoreActivity) target).url);
                if (file6.exists()) {
                    file6.delete();
                }
                return null;

            // Mode 7 decodes the picture at params[0] in two passes. The first pass, with
            // inJustDecodeBounds set, only reads the picture's size into option; the second
            // decodes the pixels at the chosen sample size.
            case 0x07:
                String path = ((String[]) params)[0];

                EditImageActivity iaActivity = (EditImageActivity) target;

                int targetWidth = iaActivity.targetWidth;
                int targetHeight = iaActivity.targetHeight;

                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(path, option);

                final int photoHeight = option.outHeight;
                final int photoWidth = option.outWidth;

                int scaleSize = 1;

                // For a 4000x3000 photo with a 1000x750 target the loop stops at 4, decoding
                // 1000x750.
                if (photoHeight > targetHeight || photoWidth > targetWidth) {
                    final int halfPhotoHeight = photoHeight / 2;

                    final int halfPhotoWidth = photoWidth / 2;

                    // The scale only doubles while both halves still reach the target. A 3000x2000
                    // photo with a 1000x750 target stops at 2 and decodes at 1500x1000.
                    while ((halfPhotoHeight / scaleSize) >= targetHeight
                            && (halfPhotoWidth / scaleSize) >= targetWidth) {
                        scaleSize *= 2;
                    }

                }

                // RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
                // The second decode gives null for a file it cannot read.
                option.inSampleSize = scaleSize;
                option.inPreferredConfig = Bitmap.Config.RGB_565;
                option.inJustDecodeBounds = false;

                Bitmap bitmap = BitmapFactory.decodeFile(path, option);
                return bitmap;
            // Mode 8 builds filter previews into the static CollageView.filterThumbs, one per
            // filterArray item. Each preview is the source bitmap scaled to one fifth and passed
            // to PhotoProcessing.filterBitmap with i + 200 and 100. An exception is printed, and
            // the list keeps the entries built so far.
            case 0x08:
                CollageView collageView8 = (CollageView) target;

                try {
                    // The thumbnails are built only while the static list is null, so a later task
                    // finds it set and reuses it.
                    if (CollageView.filterThumbs == null) {

                        CollageView.filterThumbs = new ArrayList<>();

                        collageView8.bitmapWidth = collageView8.sourceBitmap.getWidth();
                        collageView8.bitmapHeight = collageView8.sourceBitmap.getHeight();

                        int filterArrayLength = 0;
                        if (collageView8.filterArray != null) {
                            filterArrayLength = collageView8.filterArray.length();
                        }

                        // A null filterArray counts as length 0. This leaves an empty but non-null
                        // list, which later tasks will not rebuild.
                        for (int i = 0; i < filterArrayLength; i++) {

                            if (CollageView.filterThumbs != null) {
                                Bitmap srcBmp = collageView8.sourceBitmap;
                                // Example: a 1000x800 source scaled by 1/5 gives a 200x160
                                // thumbnail for each filter.
                                int scaleFactor = 5;
                                float p = 1.0f / scaleFactor;
                                Matrix matrix = new Matrix();
                                matrix.postScale(p, p);

                                // Width and height were already taken from the source before the
                                // loop, so these checks only refill a value that is not positive.
                                if (collageView8.bitmapWidth <= 0) {
                                    collageView8.bitmapWidth = srcBmp.getWidth();
                                }
                                if (collageView8.bitmapHeight <= 0) {
                                    collageView8.bitmapHeight = srcBmp.getHeight();
                                }

                                CollageView.filterThumbs.add(PhotoProcessing.filterBitmap(Bitmap.createBitmap(srcBmp, 0, 0, collageView8.bitmapWidth, collageView8.bitmapHeight, matrix, false), i + 200, 100));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            // Mode 9 draws params[0] into a new ARGB_4444 bitmap sized to the rotate view's new
            // image rectangle. The image is centred, and the view's scale and rotation are applied
            // about the centre.
            case 0x09:
                Bitmap[] params9 = (Bitmap[]) params;
                RotateFragment rotateFragment = (RotateFragment) target;

                RectF rectF = rotateFragment.rotateImage.getImageNewRect();
                Bitmap bitmap1 = params9[0];
                Bitmap bitmapNew = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(),
                        Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmapNew);
                // Example: a 400x300 bitmap in an 800x600 rectangle is translated by (200, 150)
                // and drawn into (200, 150, 600, 450), then scaled and rotated about (400, 300).
                float transX = (rectF.width() / 2)
                        - (bitmap1.getWidth() >> 1);
                float transY = (rectF.height() / 2) - (bitmap1.getHeight() >> 1);
                RectF newRect = new RectF(transX, transY,
                        transX + bitmap1.getWidth(), transY + bitmap1.getHeight());
                // save and restore bracket the scale and rotation, so those transforms apply only
                // to this drawBitmap.
                canvas.save();
                canvas.scale(rotateFragment.rotateImage.getScale(), rotateFragment.rotateImage.getScale(),
                        (rectF.width()) / 2, (rectF.height()) / 2);
                canvas.rotate(rotateFragment.rotateImage.getRotateAngle(),
                        (rectF.width()) / 2, (rectF.height()) / 2);
                canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()), newRect,
                        null);
                canvas.restore();
                return bitmapNew;

            // Any mode outside 0 to 9 builds a URL for a WebLoader and waits at most 1000
            // milliseconds for signalsFuture. On interruption, failure or timeout it logs and goes
            // on with signals unchanged.
            default:
                WebLoader webLoader = (WebLoader) target;

                try {
                    webLoader.signals = (u4_2) webLoader.signalsFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.log(5);
                } catch (TimeoutException e) {
                    Logger.log(5);
                }

                Uri.Builder uriBuilder = new Uri.Builder().scheme("https://")
                        .appendEncodedPath((String) w7.d.s());

                uriBuilder.appendQueryParameter("query", (String) webLoader.request.query);
                uriBuilder.appendQueryParameter("pubId", (String) webLoader.request.pubId);
                uriBuilder.appendQueryParameter("mappver", (String) webLoader.request.appVersion);

                // The extras are read as a TreeMap, so they become query parameters in sorted key
                // order, after query, pubId and mappver.
                Map<String, String> param10 = (TreeMap) webLoader.request.extras;
                for (String key : param10.keySet()) {
                    uriBuilder.appendQueryParameter(key, param10.get(key));
                }

                Uri uri10 = uriBuilder.build();

                // When signals is set, the built URI is replaced by what signals returns. If that
                // call throws v4_2, the error is logged and the built URI is kept.
                if (webLoader.signals != null) {
                    try {
                        uri10 = webLoader.signals.d(uri10, webLoader.signals.b.c(webLoader.context));
                    } catch (v4_2 e) {
                        Logger.log(5);
                    }
                }

                // The result joins the loader's base URL, "#" and only the URI's encoded query.
                // The scheme and path set above are not passed on.
                String url = FfmpegCommandBuilder.join(webLoader.getBaseUrl(), "#", uri10.getEncodedQuery());
                return url;
        }
    }

    /**
     * Runs on the UI thread with the value doInBackground returned.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            // Mode 0 uses the result only if the view still exists. The view's old bitmap is
            // recycled unless it is the very same object as the result, since recycling that would
            // break the bitmap being attached. postInvalidate then asks the view to redraw.
            case 0x00:
                Bitmap param = (Bitmap) result;

                Object watObj = ((WeakReference) target).get();

                if (watObj != null) {

                    BitmapView bw = (BitmapView) watObj;

                    if (bw.bitmap != null && bw.bitmap != param) {
                        bw.bitmap.recycle();
                    }

                    bw.renderTask = null;
                    bw.bitmap = param;
                    bw.postInvalidate();
                }
                break;
            // Mode 1 shows the folders in a vertical list. If any folder was found, the content is
            // shown, the videos go into a three-column grid, and the title becomes the last path
            // part of the first folder's name, which is the folder holding the newest video. With
            // no folders, the empty view is shown instead.
            case 0x01:
                super.onPostExecute((Void) result);

                ((AlbumVideoActivity) target).titleView.setText(2131886496);

                ((AlbumVideoActivity) target).folderList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));

                ThumbnailAdapter2 folderAdapter = new ThumbnailAdapter2(((AlbumVideoActivity) target));
                ((AlbumVideoActivity) target).folderList.setAdapter(folderAdapter);

                if (!AlbumVideoActivity.albumFolders.isEmpty()) {
                    ((AlbumVideoActivity) target).contentLayout.setVisibility(LinearLayout.VISIBLE);
                    ((AlbumVideoActivity) target).emptyView.setVisibility(LinearLayout.GONE);

                    String cPath = ((AlbumFolder) AlbumVideoActivity.albumFolders.get(0)).folderName;
                    File mFile = new File(cPath);

                    RecyclerView.LayoutManager mGridLayoutManager = new GridLayoutManager(3);
                    ((AlbumVideoActivity) target).videoGrid.setLayoutManager(mGridLayoutManager);

                    ((AlbumVideoActivity) target).videoAdapter =
                            new ThumbnailAdapter(((AlbumVideoActivity) target), 0, 1);
                    ((AlbumVideoActivity) target).videoGrid.setAdapter(((AlbumVideoActivity) target).videoAdapter);

                    ((AlbumVideoActivity) target).titleView.setText(mFile.getName());
                } else {
                    ((AlbumVideoActivity) target).contentLayout.setVisibility(LinearLayout.GONE);
                    ((AlbumVideoActivity) target).emptyView.setVisibility(LinearLayout.VISIBLE);
                }
                AppUtils.hideLoading();
                break;
            // The loading indicator is hidden before the activity finishes with result code 1,
            // returning effectPath under "effectPath".
            case 0x02:
                super.onPostExecute((Void) result);
                AppUtils.hideLoading();

                Intent mRet = new Intent();
                mRet.putExtra("effectPath", ((AnimStoreActivity) target).effectPath);
                ((AnimStoreActivity) target).setResult(1, mRet);
                ((AnimStoreActivity) target).finish();
                break;
            // The adapter is built only now, after doInBackground filled items. The panel scrolls
            // horizontally and passes its clicks to an EditCallback, and loadFileList(true) runs
            // before the loading indicator is hidden.
            case 0x03:
                super.onPostExecute((Void) result);
                ((EditMultiActivity) target).gridAdapter = new ThumbnailAdapter(((EditMultiActivity) target).items);

                ((EditMultiActivity) target).stickerPanel.setHasFixedSize(true);
                ((EditMultiActivity) target).stickerPanel.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                ((EditMultiActivity) target).stickerPanel.setAdapter(((EditMultiActivity) target).gridAdapter);
                ((EditMultiActivity) target).stickerPanel.h(new RecyclerItemClickListener(((EditMultiActivity) target).getApplicationContext(),
                        new EditCallback(3, ((EditMultiActivity) target))
                ));
                ((EditMultiActivity) target).loadFileList(true);
                AppUtils.hideLoading();
                break;
            // Mode 4 does the same for EditSingleActivity: an adapter over stickers, clicks going
            // to EditSingleCallback, and loadEffects(true) before the loading indicator is hidden.
            case 0x04:
                super.onPostExecute((Void) result);
                ((EditSingleActivity) target).effectHolder = new ThumbnailAdapter(((EditSingleActivity) target).stickers);

                ((EditSingleActivity) target).stickerList.setHasFixedSize(true);
                ((EditSingleActivity) target).stickerList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                ((EditSingleActivity) target).stickerList.setAdapter(((EditSingleActivity) target).effectHolder);
                ((EditSingleActivity) target).stickerList.h(new RecyclerItemClickListener(((EditSingleActivity) target).getApplicationContext(),
                        new EditSingleCallback(((EditSingleActivity) target))
                ));
                ((EditSingleActivity) target).loadEffects(true);
                AppUtils.hideLoading();
                break;
            // Mode 5 uses a different order. loadEffects runs before the adapter is set, the video
            // at videoPath starts before the loading indicator is hidden, and playGif runs after
            // it.
            case 0x05:
                super.onPostExecute((Void) result);
                ((EditVideoActivity) target).loadEffects(true);

                ((EditVideoActivity) target).filterAdapter = new ThumbnailAdapter(((EditVideoActivity) target).stickers);

                ((EditVideoActivity) target).stickerList.setHasFixedSize(true);
                ((EditVideoActivity) target).stickerList.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                ((EditVideoActivity) target).stickerList.setAdapter(((EditVideoActivity) target).filterAdapter);
                ((EditVideoActivity) target).stickerList.h(new RecyclerItemClickListener(((EditVideoActivity) target).getApplicationContext(),
                        new CallbackDispatcher2(2, ((EditVideoActivity) target))
                ));
                ((EditVideoActivity) target).playVideo(((EditVideoActivity) target).videoPath);
                AppUtils.hideLoading();
                ((EditVideoActivity) target).playGif();
                break;
            case 0x06:
                super.onPostExecute((Void) result);
                AppUtils.hideLoading();

                Intent mRet6 = new Intent();
                mRet6.putExtra("stickerPath", ((StickerStoreActivity) target).category);
                ((StickerStoreActivity) target).setResult(3, mRet6);
                ((StickerStoreActivity) target).finish();
                break;
            // Mode 7 shows the decoded bitmap fitted to the screen. originalBitmap is a separate
            // mutable copy, so drawing into mainBitmap later leaves it unchanged.
            case 0x07:
                Bitmap bitmap = (Bitmap) result;

                super.onPostExecute(bitmap);
                ((EditImageActivity) target).mainBitmap = bitmap;

                ((EditImageActivity) target).mainImage.setImageBitmap(((EditImageActivity) target).mainBitmap);
                ((EditImageActivity) target).mainImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
                // A picture that could not be decoded leaves both bitmaps null.
                ((EditImageActivity) target).originalBitmap = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), true);
                ((EditImageActivity) target).onImageLoaded();
                ((EditImageActivity) target).refreshViews();
                break;
            // The adapter call is made only when the static thumbnail list exists.
            case 0x08:
                super.onPostExecute((Void) result);
                if (CollageView.filterThumbs != null) {
                    ((CollageView) target).recyclerView.getAdapter().d();
                }
                break;
            // The main bitmap is replaced, and the main menu shown, only for a non-null result.
            case 0x09:
                Bitmap rotated = (Bitmap) result;

                super.onPostExecute(rotated);
                if (rotated != null) {
                    RotateFragment rf = (RotateFragment) target;
                    rf.activity.changeMainBitmap(rotated);
                    rf.showMainMenu((EditImageActivity) rf.p());
                }

                break;
            // The URL is loaded only when both it and the loader's WebView exist; otherwise it is
            // dropped.
            default:
                String url10 = (String) result;

                WebView webView = ((WebLoader) target).webView;
                if (webView != null && url10 != null) {
                    webView.loadUrl(url10);
                }

                break;
        }
    }

    /**
     * Cancellation does nothing beyond AsyncTask's default in any mode; mode 9 only casts its
     * partial result to Bitmap first.
     */
    @Override
    public void onCancelled(Object o) {
        switch (mode) {
            case 0x09:
                super.onCancelled((Bitmap) o);
                return;
            default:
                super.onCancelled(o);
                return;
        }
    }

    /**
     * The no-argument form likewise defers to AsyncTask in every mode.
     */
    @Override
    public void onCancelled() {
        switch (mode) {
            case 0x09:
                super.onCancelled();
                return;
            default:
                super.onCancelled();
                return;
        }
    }
}
