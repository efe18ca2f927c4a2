// Stand-in for the Ringdroid-style seek test's completion listener: records when the test clip
// finished playing.
package audio;

import android.media.MediaPlayer;

public class SeekTestCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        SeekTestState.completedAt = System.currentTimeMillis();
    }
}
