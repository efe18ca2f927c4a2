package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.solderio.video.maker.activity.EditSingleActivity;
import app.activityresult.a;
import app.activityresult.b_2;
import utils.ItemClickListener;

public final class EditSingleCallback implements b_2, ItemClickListener {
    public final EditSingleActivity activity;

    public EditSingleCallback(EditSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(final Object o) {
        final a result = (a) o;
        final Intent data = result.b;
        final EditSingleActivity editSingleActivity = activity;
        if (result.a == 101) {
            data.getBooleanExtra("result", false);
            editSingleActivity.loadMusic();
        }

        String substring;
        if (result.a == 3 && data != null && data.hasExtra("stickerPath")) {
            substring = data.getStringExtra("stickerPath");
            if (substring != null && substring.length() > 0 && substring.charAt(substring.length() - 1) == '/') {
                substring = substring.substring(0, substring.length() - 1);
            }
            String substring2 = substring.substring(substring.lastIndexOf("/") + 1);
            editSingleActivity.loadStickerRoot();
            editSingleActivity.loadStickerFiles(substring2);
        }

        if (result.a == 1 && data != null && data.hasExtra("effectPath")) {
            substring = data.getStringExtra("effectPath");
            if (substring != null && substring.length() > 0 && substring.charAt(substring.length() - 1) == '/') {
                substring = substring.substring(0, substring.length() - 1);
            }
            editSingleActivity.selectedEffect = substring.substring(substring.lastIndexOf("/") + 1);
        }
        editSingleActivity.loadEffects(false);
    }

    @Override
    public void onItemClick(int pos) {
        final EditSingleActivity editSingleActivity = activity;
        try
        {
            Drawable value = (Drawable) editSingleActivity.stickers.get(pos);
            editSingleActivity.effectHolder.h(pos);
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
