// Stand-in for the sticker view library's StickerIconEvent: what a corner icon does when touched.
package com.solderio.video.maker.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
