// Progress listener for the sound file when the saved cut is read back: the loading always runs
// to the end.
package app.progress;

import app.audio.AudioFileLoader;

public class SaveProgressListener implements AudioFileLoader.ProgressListener {
    @Override
    public boolean updateProgress(double fraction) {
        return true;
    }
}
