/*
 * Routes callbacks from many unrelated interfaces through one class. Each callback casts target to
 * the type it expects and acts on that object, so an instance works only with the callbacks that
 * match the object it was built with. kind matters only in onItemClick, which picks the multi
 * editor, the single editor or the video editor, and in the one-argument constructor. onResponse
 * fills the song list from a JSON reply and falls back to an empty view on any failure. The static
 * asset helpers read through ResourceHolder.instance.resources rather than target, and throw when
 * it is unset.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdCompleteListener;
import app.ads.ItemClickListener;
import app.button.ButtonListener;
import app.callback.EditorCallback;
import app.model.SongItem;
import http.ResponseListener;
import resources.ResourceHolder;
import app.sticker.ImageSticker;

import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.google.android.gms.internal.ads.Ke;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.te;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class CallbackDispatcher2 implements ItemClickListener, AdCompleteListener, app.activityresult.ActivityResultCallback, ResponseListener, p.T_2, AccessibilityViewCommand, EditorCallback, ButtonListener, Ke, f3_2 {

    /**
     * Picks a branch only in onItemClick (0, 1, anything else) and in the one-argument constructor
     * (15). The other callbacks ignore it.
     */
    public final int kind;
    /**
     * Cast without a check to whatever type each callback needs, so a callback paired with the
     * wrong target throws ClassCastException when it is called.
     */
    public Object target;

    public CallbackDispatcher2(int kind, Object obj) {
        this.kind = kind;
        target = obj;
    }

    /**
     * Returns true only when the behavior's v check accepts the view. The view is then shifted one
     * full width sideways and made fully transparent.
     */
    @Override
    public boolean a(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.v(view)) {
            boolean z = false;
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            // With d 0 in RTL, or d 1 in LTR, the view
            // moves by minus its width, and otherwise by plus its width.
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                z = true;
            }
            // For a 300-pixel view in LTR, d 1 gives an offset of -300 and d 0 gives +300. In RTL
            // the signs swap.
            int i2 = swipeDismissBehavior.d;
            // Slide the view out in the swipe direction, taking RTL layouts into account
            ViewCompat.offsetLeftAndRight(view, (i2 == 0 && z) || (i2 == 1 && !z) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void c(int i) {
    }


    /**
     * Ignores kind; target must be a MainActivity.
     */
    @Override
    public void onComplete() {
        ((MainActivity) target).openStartActivity();
    }

    @Override
    public void onItemClick(final int position) {
        switch (kind) {
            case 0:
                EditMultiActivity edit_multi_activity = (EditMultiActivity) target;
                // Builds a sticker from the file at this index in stickerFiles, adds it to the
                // static stickerView shared by the class, then closes the picker dialog.
                EditMultiActivity.stickerView.addSticker(new ImageSticker(Drawable.createFromPath(edit_multi_activity.stickerFiles[position].getAbsolutePath())));
                edit_multi_activity.pickerDialog.dismiss();
                break;
            case 1:
                EditSingleActivity edit_single_activity = (EditSingleActivity) target;
                String absolutePath = edit_single_activity.stickerRootFiles[position].getAbsolutePath();
                // Passes only the last path segment, so /x/stickers/hearts loads the folder named
                // hearts.
                edit_single_activity.loadStickerFiles(absolutePath.substring(absolutePath.lastIndexOf(File.separator) + 1));
                break;
            default:

                // Every kind other than 0 and 1 lands here, with target taken as an
                // EditVideoActivity.
                EditVideoActivity edit_video_activity = (EditVideoActivity) target;
                try {
                    // The drawable is read before the adapter selection changes, so a lookup that
                    // throws leaves the selection as it was. The catch then skips the rest.
                    Drawable drawable = edit_video_activity.stickers.get(position);
                    edit_video_activity.filterAdapter.setSelectedPosition(position);

                    // Position 0 clears the background instead of showing its own drawable.
                    if (position == 0) {
                        edit_video_activity.backgroundImage.setImageDrawable(null);
                    } else {
                        edit_video_activity.backgroundImage.setImageDrawable(drawable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void f(int i, float f) {
    }

    @Override
    public void g(Object obj) {
        // Acts only on result code 4444 when the result extra is true. It then finishes
        // SelectAudioActivity with code 101 and result true, passing the flag to the screen that
        // started it for a result.
        app.activityresult.ActivityResult obj1 = (app.activityresult.ActivityResult) obj;
        if (obj1.resultCode == 4444 && obj1.data.getBooleanExtra("result", false)) {
            Intent intent = new Intent();
            intent.putExtra("result", true);
            Activity selectAudioActivity = (SelectAudioActivity) target;
            selectAudioActivity.setResult(101, intent);
            selectAudioActivity.finish();
        }
    }

    @Override
    public void h(g3_2 g3Var) {
        ((nd) target).c(g3Var);
    }

    /**
     * onDiscard, onSave and onDialogClosed all need target to be an EditImageActivity.
     */
    @Override
    public void onDiscard() {
        ((EditImageActivity) target).finish();
    }

    @Override
    public void onSave() {
        ((EditImageActivity) target).saveImage();
    }


    /**
     * Only kind 15 gets a target here: an empty LinkedHashMap in access order (third argument
     * true), so each get moves its entry to the end. Every other kind leaves target null.
     */
    public CallbackDispatcher2(int i) {
        kind = i;
        switch (i) {
            case 15:
                target = new LinkedHashMap(0, 0.75f, true);
                return;
            default:

        }
    }

    /**
     * target must hold a Resources. A null target throws instead of returning a default density.
     */
    public float getDensity() {
        Resources resources = (Resources) target;
        if (resources != null) {
            return resources.getDisplayMetrics().density;
        }
        throw new RuntimeException("ApplicationResource never inited.");
    }


    /** The song screen with no list: emptyText in its place, progressView hidden. */
    private static void showNoSongs(SongActivity songActivity) {
        songActivity.soundList.setVisibility(View.GONE);
        songActivity.emptyText.setVisibility(View.VISIBLE);
        songActivity.progressView.setVisibility(View.GONE);
    }

    /**
     * If parsing fails, this shows emptyText in place of the list and hides progressView, as a
     * false "success" does.
     */
    @Override
    public void onResponse(String str) {
        final JSONObject jSONObject;
        SongActivity songActivity;
        boolean z;

        // Bad JSON or a missing success flag ends here, with the empty view shown.
        try {
            jSONObject = new JSONObject(str);
            z = jSONObject.getBoolean("success");
        } catch (Exception e) {
            e.printStackTrace();
            showNoSongs((SongActivity) target);
            return;
        }
        songActivity = (SongActivity) target;
        try {
            // The list is filled only when success is true and sound has at least one entry. An
            // empty array shows emptyText but still reaches the progressView hiding below.
            if (z) {
                final JSONArray jsonArray = jSONObject.getJSONArray("sound");
                if (jsonArray.length() > 0) {
                    songActivity.soundList.setVisibility(View.VISIBLE);
                    songActivity.emptyText.setVisibility(View.GONE);

                    // Entries are appended to whatever ringtones already holds.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        SongItem songName = new SongItem();
                        object.getString("id");
                        songName.name = object.getString("audio_name");
                        songName.fileName = object.getString("file_name");
                        songName.url = object.getString("audio_url");
                        songName.info = object.getString("audio_duration");
                        songActivity.ringtones.add(songName);
                    }

                    songActivity.soundList.setLayoutManager(new LinearLayoutManager(1));
                    // The new adapter is also kept in the static SongActivity.ringtoneAdapter.
                    SongListAdapter adapter = SongActivity.ringtoneAdapter = new SongListAdapter(songActivity, songActivity.ringtones, 1);
                    songActivity.soundList.setAdapter(adapter);
                } else {
                    songActivity.soundList.setVisibility(View.GONE);
                    songActivity.emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                showNoSongs(songActivity);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            showNoSongs(songActivity);
            return;

        }
        // Only the filled and empty-array paths reach this. The other paths have already hidden
        // progressView through showNoSongs and returned.
        try {
            songActivity.progressView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogClosed() {
        ((EditImageActivity) target).isDialogShowing = false;
    }

    /**
     * Ignores all four arguments and calls W on the target's n only when n is set.
     */
    @Override
    public void n(String str, int i, String str2, boolean z) {
        x3.d_2 callback = (x3.d_2) target;
        te teVar = callback.n;
        if (teVar != null) {
            teVar.W();
        }
    }

    /**
     * Needs ResourceHolder.instance.resources to be set, otherwise it throws. Returns null if
     * the asset cannot be opened or decoded, and always closes the stream.
     */
    public static Bitmap loadBitmapFromAssets(String assetFileName) {

        Bitmap bitmap = null;
        AssetManager am;

        Resources resources = (Resources) ResourceHolder.instance.resources;
        if(resources != null) {
            am = resources.getAssets();
        } else {
            throw new RuntimeException("ApplicationResource never inited.");
        }

        InputStream is = null;
        try {
            is = am.open(assetFileName);
            bitmap = BitmapFactory.decodeStream(is);

        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    /**
     * Lines are joined with no separator because readLine strips line ends, so an asset holding
     * the lines a and b returns ab. Throws when ResourceHolder.instance.resources is unset. If
     * opening fails it returns an empty string; if reading fails partway it returns the text read
     * so far.
     */
    public static String readAssetText(String assetFileName) {

        AssetManager am;
        Resources resources = (Resources) ResourceHolder.instance.resources;
        if(resources != null) {
            am = resources.getAssets();
        } else {
            throw new RuntimeException("ApplicationResource never inited.");
        }

        StringBuffer strBuf = new StringBuffer();

        InputStream inputStream = null;

        try{
            inputStream = am.open(assetFileName);
            // Text is decoded with the platform default charset, which is UTF-8 on Android.
            BufferedReader bufferedReader  = new BufferedReader(new InputStreamReader(inputStream));
            String text  = null;
            while ((text = bufferedReader.readLine()) != null) {
                strBuf.append(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return strBuf.toString();

    }
}
