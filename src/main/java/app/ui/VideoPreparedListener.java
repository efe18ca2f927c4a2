/*
 * Once the trim video is prepared, sizes videoView to fit inside trimRootLayout at the video's
 * aspect ratio and registers a SeekCompleteListener so that later seeks can restart playback.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.solderio.video.maker.activity.TrimVideoActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final TrimVideoActivity activity;

    public VideoPreparedListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        TrimVideoActivity trimVideoActivity = activity;
        ViewGroup.LayoutParams lp = trimVideoActivity.videoView.getLayoutParams();
        float videoRatio = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        int scrWidth = trimVideoActivity.trimRootLayout.getWidth();
        int scrHeight = trimVideoActivity.trimRootLayout.getHeight();
        float containerRatio = scrWidth / (float) scrHeight;
        // A video wider than the container fills its width, otherwise its height: 1920x1080 (ratio
        // 1.78) in a 1080x1920 container (ratio 0.56) gets a 1080x607 view.
        if (videoRatio > containerRatio) {
            lp.width = scrWidth;
            lp.height = (int) ((float) scrWidth / videoRatio); // videoRatio = width / height;
        } else {
            lp.width = (int) (videoRatio * scrHeight);
            lp.height = scrHeight;
        }

        trimVideoActivity.videoView.setLayoutParams(lp);

        // A new SeekCompleteListener is set on every prepare and replaces any listener set before.
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
    }
}
