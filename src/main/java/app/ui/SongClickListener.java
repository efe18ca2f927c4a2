/*
 * Handles clicks on the song screen's buttons according to action. Actions 0 and 1 swap which of
 * thumbView and playIcon, and which of the empty and list layouts, is visible. Action 2 releases
 * the static MediaPlayer and trims the current mp3 to the range between currentPosition and
 * lastSeekPosition. Any other action goes back.
 */
package app.ui;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.media.MediaPlayer;
import android.view.View;

import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.SongActivity;

import java.io.File;

import app.ads.AppUtils;
import app.player.media.ListenerAdapter;

public final class SongClickListener implements View.OnClickListener {
    public final int action;
    public final SongActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0 -> {
                SongActivity songActivity = this.activity;
                songActivity.thumbView.setVisibility(View.VISIBLE);
                songActivity.thumbView.setBackgroundResource(R.drawable.default_thumbnail_small_large);
                songActivity.playIcon.setVisibility(View.GONE);
                songActivity.listLayout.setVisibility(View.GONE);
                songActivity.emptyLayout.setVisibility(View.VISIBLE);
            }
            case 1 -> {
                SongActivity songActivity = this.activity;
                songActivity.playIcon.setVisibility(View.VISIBLE);
                songActivity.playIcon.setBackgroundResource(R.drawable.default_thumbnail_small_large);
                songActivity.thumbView.setVisibility(View.GONE);
                songActivity.emptyLayout.setVisibility(View.GONE);
                songActivity.listLayout.setVisibility(View.VISIBLE);
            }
            case 2 -> {
                // The player is released and the static field set to null before trimming, so code
                // that checks SongActivity.mediaPlayer for null sees that nothing is playing.
                MediaPlayer mediaPlayer = SongActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    SongActivity.mediaPlayer.release();
                    SongActivity.mediaPlayer = null;
                }
                SongActivity songActivity = this.activity;
                SongActivity songActivity3 = songActivity;
                String str = songActivity3.currentPath;
                // Trimming runs only for a loaded .mp3 with a non-zero playState; otherwise the
                // click just stops playback.
                if (str != null && songActivity3.playState != 0 && str.endsWith(".mp3")) {
                    String str2 = songActivity3.currentPath;
                    File dir = new File(AppUtils.outputDir);

                    // mkdir creates only the last directory of AppUtils.outputDir, so its parent
                    // must already exist.
                    if (!dir.exists()) dir.mkdir();

                    String outputFile = new File(AppUtils.outputDir, songActivity3.getString(R.string.trimmed_mp3))
                            .getAbsolutePath();

                    EpVideo epVideo = new EpVideo(str2);
                    // Both positions are in milliseconds, and integer division truncates. With
                    // currentPosition 12500 and lastSeekPosition 42300, the clip starts at 12 s
                    // and lasts 29 s.
                    int startSec = SongActivity.currentPosition / 1000; // convert ms to sec
                    int durationSec = (SongActivity.lastSeekPosition - SongActivity.currentPosition) / 1000;
                    epVideo.clip(startSec, durationSec);

                    EpEditor.exec(epVideo,
                            new EpEditor.OutputOption(outputFile),
                            new ListenerAdapter(7,  songActivity3));
                }
            }
            default -> this.activity.onBackPressed();
        }
    }

    public SongClickListener(SongActivity songActivity, int i) {
        this.action = i;
        this.activity = songActivity;
    }
}
