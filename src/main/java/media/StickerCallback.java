package media;

import com.solderio.video.maker.sticker.Sticker;
import com.solderio.video.maker.sticker.StickerView;

/**
 * Sticker operation listener of the editors' sticker layers. The editors keep no sticker state of
 * their own (the layer is captured whole at export), so no operation needs an answer here.
 */
public final class StickerCallback implements StickerView.OnStickerOperationListener {
    @Override
    public void onStickerAdded(Sticker sticker) {
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
    }
}
