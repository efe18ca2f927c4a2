/*
 * Runs one of two background jobs for AlbumActivity, chosen by mode. Mode 0 clears the static
 * folderList in onPreExecute, groups every MediaStore image by bucket name into it in
 * doInBackground, and in onPostExecute attaches the folder list and the first folder's thumbnail
 * grid, or shows the empty layout. Any other mode writes a blurred JPEG copy of each selected
 * image into a freshly emptied directory, records the paths in Application.imagePaths, and then
 * shows an interstitial. Both modes show the progress dialog before the work and dismiss it
 * afterwards.
 */
package app.ui;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.AlbumActivity;
import com.solderio.video.maker.other.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.ads.AppUtils;
import app.ads2.AdManager;
import app.callback.ContentCallback;
import app.model.AlbumFolder;
import app.model.AlbumImage;
import app.ffmpeg.FfmpegCommandBuilder;

public final class AlbumLoadTask extends AsyncTask
{
    public final int mode;
    public final AlbumActivity activity;

    public AlbumLoadTask(AlbumActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] object)
    {
        switch (mode)
        {
            case 0:
            {
                AlbumActivity albumActivity = activity;
                // Sorting by datetaken DESC makes each folder's image list newest first. It also
                // orders the folders by their newest photo, because a folder is appended when its
                // first row appears.
                Cursor cursor = albumActivity.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null, "datetaken DESC");
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                String photoPath;
                while (cursor.moveToNext())
                {
                    try
                    {
                        // Rows without a bucket name are skipped. An exception on one row is
                        // printed and the scan moves on to the next row.
                        if (cursor.getString(bucketColumn) != null)
                        {
                            photoPath = cursor.getString(dataColumn);

                            int m = 0;

                            // look for an existing folder with the same bucket name
                            while (true)
                            {
                                // Linear scan: on a match, m stays at that folder's index and
                                // folderExists is true; otherwise m ends at folderList.size(). For
                                // example, with folders [Camera, Download] and bucket Download,
                                // the loop stops with m = 1.
                                if (m < AlbumActivity.folderList.size())
                                {
                                    if (AlbumActivity.folderList.get(m).folderName.equals(cursor.getString(bucketColumn)))
                                    {
                                        albumActivity.folderExists = true;
                                        break;
                                    }
                                    else
                                    {
                                        albumActivity.folderExists = false;
                                    }
                                    m++;
                                    continue;
                                }
                                break;
                            }


                            if (albumActivity.folderExists)
                            {
                                // A new list is built from the folder's existing images plus the
                                // new one and swapped in, which keeps the existing order and puts
                                // the new, older image last.
                                ArrayList<AlbumImage> allFile = new ArrayList<>();

                                AlbumImage albumImage = new AlbumImage();
                                albumImage.path = photoPath;
                                albumImage.selectionCount = 0;
                                allFile.addAll(AlbumActivity.folderList.get(m).images);
                                allFile.add(albumImage);
                                AlbumActivity.folderList.get(m).images = allFile;

                            }
                            else
                            {

                                // The first image of an unseen bucket starts a new folder with a
                                // one-element list. selectionCount 0 means ThumbnailAdapter hides
                                // this image's badge.
                                ArrayList<AlbumImage> allFile = new ArrayList<>();

                                AlbumImage albumImage = new AlbumImage();
                                albumImage.path = photoPath;
                                albumImage.selectionCount = 0;
                                allFile.add(albumImage);

                                AlbumFolder albumFolder = new AlbumFolder();
                                albumFolder.folderName = cursor.getString(bucketColumn);
                                albumFolder.images = allFile;
                                AlbumActivity.folderList.add(albumFolder);
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                cursor.close();

                break;
            }


            default:
            {
                // The directory is deleted recursively and recreated on each run, so files from an
                // earlier, larger selection do not remain next to the new ones.
                File appDirectory = new File(AppUtils.fallbackPathE);
                if (appDirectory.exists())
                    AppUtils.deleteRecursively(appDirectory);
                appDirectory.mkdir();
                Application.imagePaths.clear();
                for (int i = 0; i < activity.selectedImages.size(); i++)
                {
                    // Files are named by index, so the third selected image becomes
                    // slideShow_2.jpg and imagePaths keeps the same order as selectedImages.
                    File outFile = new File(appDirectory, FfmpegCommandBuilder.concat("slideShow_", i, ".jpg"));
                    FileOutputStream out = null;
                    try
                    {
                        out = new FileOutputStream(outFile);
                        // 100 is the highest JPEG quality setting; the bitmap comes from
                        // AppUtils.loadBlurredBitmap applied to the original path.
                        AppUtils.loadBlurredBitmap(activity.selectedImages.get(i).path).compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    // The path is added even when an IOException interrupted the write.
                    Application.imagePaths.add(outFile.getAbsolutePath());
                }
                break;
            }

        }
        return null;
    }

    @Override
    public void onPreExecute()
    {
        switch (mode)
        {
            case 0:
                super.onPreExecute();
                // Clearing here on the main thread, before the scan starts, makes a rerun rebuild
                // the folders instead of appending duplicates.
                AlbumActivity.folderList.clear();
                AppUtils.showProgressDialog(activity);
                break;

            default:
                super.onPreExecute();
                AppUtils.showProgressDialog(activity);
                break;
        }
    }
    @Override
    public void onPostExecute(Object o)
    {
        switch (mode)
        {
            case 0:
            {
                super.onPostExecute((Void) o);

                AlbumActivity albumActivity = activity;
                albumActivity.titleText.setText(R.string.photos);
                albumActivity.folderRecyclerView.setLayoutManager(new LinearLayoutManager(1));
                AlbumAdapter adapter = new AlbumAdapter(albumActivity,0);

                albumActivity.folderRecyclerView.setAdapter(adapter);

                // With at least one folder, the grid opens on folder 0. ThumbnailAdapter is built
                // with selected position 0 and mode 0 and kept in imageAdapter, and the title
                // changes from the photos string to that folder's name.
                if (!AlbumActivity.folderList.isEmpty())
                {
                    albumActivity.contentLayout.setVisibility(View.VISIBLE);
                    albumActivity.emptyLayout.setVisibility(View.GONE);
                    File tempFile = new File(AlbumActivity.folderList.get(0).folderName);

                    albumActivity.imageRecyclerView.setLayoutManager(new GridLayoutManager(3));

                    ThumbnailAdapter adapter2 = new ThumbnailAdapter(albumActivity,0,0);
                    albumActivity.imageAdapter = adapter2;

                    albumActivity.imageRecyclerView.setAdapter(adapter2);

                    albumActivity.titleText.setText(tempFile.getName());
                }
                else
                {
                    albumActivity.contentLayout.setVisibility(View.GONE);
                    albumActivity.emptyLayout.setVisibility(View.VISIBLE);
                }
                AppUtils.dismissProgressDialog();
                break;
            }

            default:
            {
                super.onPostExecute((Void) o);
                AppUtils.dismissProgressDialog();

                AdManager adManager1 = AdManager.getInstance();
                // The interstitial is requested only after the progress dialog is dismissed; the
                // ContentCallback built with this task is handed to showInterstitial.
                ContentCallback contentCallback = new ContentCallback(28,this);
                adManager1.showInterstitial(activity,contentCallback);
                break;
            }
        }

    }
}
