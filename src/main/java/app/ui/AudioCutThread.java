/*
 * Cuts a range out of the loaded sound file on a background thread, then loads the written file
 * back through AudioFileLoader. The outcome is posted to the activity's uiHandler: a
 * DispatchRunnable with the file on success, or a TaskRunnable with an error text on failure. The
 * UI reacts on the handler's thread, not on this one.
 */
package app.ui;

import app.audio.AudioFileLoader;
import app.dispatch.TaskRunnable;
import app.progress.SaveProgressListener;
import com.solderio.video.maker.R;
import com.solderio.video.maker.activity.TrimeAudioActivity;

import java.io.File;

/**
 * Writes the selected range of the loaded sound file to {@code path} off the UI thread.
 */
public final class AudioCutThread extends Thread {
    public final TrimeAudioActivity activity;
    public final String path;
    public final int startTime;
    public final int endTime;
    public final int duration;

    public AudioCutThread(TrimeAudioActivity trimeAudioActivity, String str, int i, int i2, int i3) {
        this.activity = trimeAudioActivity;
        this.path = str;
        this.startTime = i;
        this.endTime = i2;
        this.duration = i3;
    }

    @Override
    public void run() {
        TrimeAudioActivity trimeAudioActivity = this.activity;
        File file = new File(this.path);
        try {
            // The third argument is a length, not an end. With startTime 100 and endTime 350 it
            // writes 250 frames starting at frame 100, in the frame units TrimAudioClickListener
            // computes.
            trimeAudioActivity.soundFile.writeFile(file, this.startTime, this.endTime - this.startTime);
            // Reading the new file back sends a file that fails to load into the catch below,
            // where it is reported as a failed cut.
            AudioFileLoader.create(this.path, new SaveProgressListener());
            trimeAudioActivity.uiHandler.post(new DispatchRunnable(this, 1, file));
        } catch (Exception e) {
            final CharSequence error;
            Exception exception = null;
            // Only this exact message picks the no-space text and passes no exception. Every other
            // failure sends its exception along with the generic cutting failure text.
            if ("No space left on device".equals(e.getMessage())) {
                error = trimeAudioActivity.getResources().getText(R.string.no_space_error);
            } else {
                error = trimeAudioActivity.getResources().getText(R.string.cutting_audio_failed);
                exception = e;
            }
            trimeAudioActivity.uiHandler.post(new TaskRunnable(this, error, exception));
        }
    }

}
