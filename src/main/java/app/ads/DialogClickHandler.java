/*
 * One click listener class serves several dialogs: kind picks the action in onClick, and target is
 * cast to the type that action needs, so a mismatched pair throws ClassCastException. Kinds 0 and
 * 1 finish an activity, 2 applies a chosen font, 3 dismisses the dialog and resets stickers, 4
 * stores the chosen index and 5 runs an action. Any other kind opens a help page, with target used
 * as the Context.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;

import com.solderio.video.maker.activity.TrimeAudioActivity;

import java.util.concurrent.atomic.AtomicInteger;

import adclient.AdsRuntime;
import adsutil.DialogAction;
import adsutil.UriLauncher;
import app.editor.sticker.StickerListFragment;
import app.fonts.FontPickerDialog;
import base.BaseActivity;

/**
 * Shared {@link android.content.DialogInterface.OnClickListener}: {@code kind}
 * selects the behaviour and {@code target} is the object it acts on.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (kind) {
            case 0: // ok -> finish
                ((BaseActivity) target).finish();
                break;
            case 1:
                ((TrimeAudioActivity) target).finish();
                break;
            case 2: // font picked
                FontPickerDialog dlg = (FontPickerDialog) target;
                // which is the tapped list position, used directly as an index into fontPaths.
                String fp = (String) dlg.fontPaths.get(which);
                dlg.textEditFragment.stickerView.setTextTypeFace(Typeface.createFromFile(fp));
                break;
            case 3:
                di.dismiss();
                ((StickerListFragment) target).resetStickers();
                break;
            case 4: // selected index
                ((AtomicInteger) target).set(which);
                break;
            case 5:
                ((DialogAction) target).perform();
                break;
            default: // open the help page
                UriLauncher launcher = AdsRuntime.instance.uriLauncher;
                UriLauncher.open((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
