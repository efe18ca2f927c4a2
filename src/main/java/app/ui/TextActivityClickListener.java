package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.solderio.video.maker.sticker.StickerView;
import com.solderio.video.maker.sticker.TextSticker;

/**
 * The mode picks the action. 0 (done) adds the typed text, styled as shown in the edit field, as a
 * text sticker to the sticker layer of the editor named by the "screen" extra (1 single photo,
 * 2 slideshow, 3 video) and closes the screen; 1 closes the screen; 2 to 5 select the shadow,
 * background, font and colour tabs.
 */
public final class TextActivityClickListener implements View.OnClickListener {
    public final TextActivity activity;
    public final int mode;

    public TextActivityClickListener(TextActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TextActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String text = activity.mEtAddText.getText().toString();
                if (text.trim().isEmpty()) {
                    Toast.makeText(activity, "Please enter some text", Toast.LENGTH_SHORT).show();
                    return;
                }
                Drawable background = activity.mEtAddText.getBackground();
                int backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
                TextSticker sticker = new TextSticker(text, activity.mEtAddText.getTypeface(), activity.mEtAddText.getTextSize(),
                        activity.mEtAddText.getCurrentTextColor(), backgroundColor, activity.mEtAddText.getShadowColor());
                StickerView stickerView = activity.mScreen == 2 ? EditMultiActivity.stickerView
                        : activity.mScreen == 3 ? EditVideoActivity.stickerView : EditSingleActivity.stickerView;
                stickerView.addSticker(sticker);
                activity.finish();
                return;
            }
            case 1:
                activity.finish();
                return;
            case 2:
                activity.selectTab(activity.mTabShadow);
                return;
            case 3:
                activity.selectTab(activity.mTabBackground);
                return;
            case 4:
                activity.selectTab(activity.mTabFonts);
                return;
            default:
                activity.selectTab(activity.mTabColor);
        }
    }
}
