// Stand-in for library pieces that share this merged class: kind 8 is the sticker view library's
// FlipHorizontallyEvent (the corner icon that mirrors a sticker); kind 29 is the ExoPlayer
// factory handed to CacheSourceFactory by EditVideoActivity (no job of its own here).
package tools;

import android.view.MotionEvent;

import com.solderio.video.maker.sticker.StickerIconEvent;
import com.solderio.video.maker.sticker.StickerView;

public class ToolAction implements StickerIconEvent {
    public final int kind;

    public ToolAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
