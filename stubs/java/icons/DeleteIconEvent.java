// Stand-in for the sticker view library's DeleteIconEvent: removes the touched sticker.
package icons;

import android.view.MotionEvent;

import com.solderio.video.maker.sticker.StickerIconEvent;
import com.solderio.video.maker.sticker.StickerView;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
