// Progress listener for the sound file when the audio is re-read before the cut is saved: the
// loading always runs to the end.
package app.progress;

import app.audio.AudioFileLoader;

public class LoadProgressListener implements AudioFileLoader.ProgressListener {
    @Override
    public boolean updateProgress(double fraction) {
        return true;
    }
}
