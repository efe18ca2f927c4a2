package app.font;

import app.playback.PlaybackController;

import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.TextActivity;

import java.io.File;

/**
 * One class serves several callbacks, picked by kind. 13: the first segment of a looping photo
 * movie is prepared again; the movie starts over. 17: a tap on the video editor's GIF effect list
 * (data = the listed effect folders). 18: a tap on TextActivity's text colour grid (data = the
 * palette).
 */
public final class FontColorListener implements adapter.ItemClickListener, app.ads.ItemClickListener, app.encoder.EncoderTrack.PrepareListener {
    public final Object target;
    public final Object data;
    public final int kind;
    public final boolean flag;

    public FontColorListener(Object target, Object data, int kind, boolean flag) {
        this.target = target;
        this.data = data;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Kind 13: the segment (data) is ready.
     */
    @Override
    public final void onSegmentPrepared(boolean success) {
        PlaybackController controller = (PlaybackController) target;
        controller.setState(2);
        controller.startAnimation();
    }

    @Override
    public final void onItemClick(int position) {
        if (kind == 17) {
            EditVideoActivity activity = (EditVideoActivity) target;
            File[] files = (File[]) data;
            activity.thumbnailAdapter.selectPosition(position);
            activity.selectedEffect = files[position].getName();
            try {
                activity.gifDrawable.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.playGif();
        } else {
            TextActivity activity = (TextActivity) target;
            activity.mEtAddText.setTextColor(((int[]) data)[position]);
        }
    }
}
