/*
 * Handles results returned to the single-image editor and taps on its sticker list. g checks the
 * result code: 101 reloads music, 3 reads a sticker path and loads that pack, and 1 reads an
 * effect path and stores its name as the selected effect. The effect list is reloaded after every
 * result. onItemClick updates the highlighted item and the background image.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solderio.video.maker.activity.EditSingleActivity;
import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;
import app.ads.ItemClickListener;

public final class EditSingleCallback implements ActivityResultCallback, ItemClickListener {
    public final EditSingleActivity activity;

    public EditSingleCallback(EditSingleActivity activity) {
        this.activity = activity;
    }

    /**
     * The three codes are tested one after another, but resultCode is a single int, so at most one
     * branch runs per result.
     */
    @Override
    public void g(final Object o) {
        final ActivityResult result = (ActivityResult) o;
        final Intent data = result.data;
        final EditSingleActivity editSingleActivity = activity;
        if (result.resultCode == 101) {
            data.getBooleanExtra("result", false);
            editSingleActivity.loadMusic();
        }

        String substring;
        if (result.resultCode == 3 && data != null && data.hasExtra("stickerPath")) {
            substring = data.getStringExtra("stickerPath");
            // Dropping one trailing slash stops lastIndexOf from landing on the final character:
            // "/x/packs/hearts/" becomes "/x/packs/hearts" and yields "hearts".
            if (substring != null && substring.length() > 0 && substring.charAt(substring.length() - 1) == '/') {
                substring = substring.substring(0, substring.length() - 1);
            }
            String substring2 = substring.substring(substring.lastIndexOf("/") + 1);
            editSingleActivity.loadStickerRoot();
            editSingleActivity.loadStickerFiles(substring2);
        }

        if (result.resultCode == 1 && data != null && data.hasExtra("effectPath")) {
            substring = data.getStringExtra("effectPath");
            if (substring != null && substring.length() > 0 && substring.charAt(substring.length() - 1) == '/') {
                substring = substring.substring(0, substring.length() - 1);
            }
            editSingleActivity.selectedEffect = substring.substring(substring.lastIndexOf("/") + 1);
        }
        // Runs for every result code, including codes none of the branches above handle.
        editSingleActivity.loadEffects(false);
    }

    @Override
    public void onItemClick(int pos) {
        final EditSingleActivity editSingleActivity = activity;
        try
        {
            // The lookup comes first, so if it throws for this pos, the catch skips both the
            // selection and background updates and leaves them unchanged.
            Drawable value = editSingleActivity.stickers.get(pos);
            editSingleActivity.effectHolder.setSelectedPosition(pos);
            // Position 0 clears the background instead of showing its drawable.
            if(pos==0)
            {
                editSingleActivity.backgroundImage.setImageDrawable(null);
            }else{
                editSingleActivity.backgroundImage.setImageDrawable(value);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
