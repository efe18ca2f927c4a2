package app.listener;

import android.media.MediaPlayer;

import app.range.RangeChangeListener;

import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.activity.TextActivity;

/**
 * One class serves several callbacks, picked by kind. 17: SongActivity's clip bar moved (data =
 * the song's player): the clip runs from the start thumb to the end thumb, and a released start
 * thumb plays from there. 18: a tap on TextActivity's background colour grid (data = the palette)
 * gives the text that background.
 */
public final class BackgroundColorListener implements app.ads.ItemClickListener, RangeChangeListener {
    public final Object target;
    public final Object data;
    public final int kind;
    public final boolean flag;

    public BackgroundColorListener(Object target, Object data, int kind, boolean flag) {
        this.target = target;
        this.data = data;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onRangeChanged(int eventType, int whichHandle, long leftMs, long rightMs) {
        SongActivity.currentPosition = (int) leftMs;
        SongActivity.lastSeekPosition = (int) rightMs;
        MediaPlayer mediaPlayer = (MediaPlayer) data;
        if (eventType == 1 && whichHandle == 1 && SongActivity.mediaPlayer == mediaPlayer) {
            mediaPlayer.seekTo((int) leftMs);
        }
    }

    @Override
    public final void onItemClick(int position) {
        TextActivity activity = (TextActivity) target;
        activity.mEtAddText.setBackgroundColor(((int[]) data)[position]);
    }
}
