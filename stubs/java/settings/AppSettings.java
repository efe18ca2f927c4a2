// Stand-in for two library pieces that share this merged class: kind 2 is AndroidX Transition's
// ViewUtilsBase (the platform view setters that ViewUtils picks per API level) and kind 8 is the
// sticker view library's ZoomIconEvent (the corner icon that scales and turns a sticker).
package settings;

import android.view.MotionEvent;
import android.view.View;

import com.solderio.video.maker.sticker.StickerIconEvent;
import com.solderio.video.maker.sticker.StickerView;

public class AppSettings implements StickerIconEvent {
    private static AppSettings instance;
    public final int kind;

    public AppSettings(int kind) {
        this.kind = kind;
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(2);
        }
        return instance;
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
    }
}
