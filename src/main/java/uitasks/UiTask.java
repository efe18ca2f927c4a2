package uitasks;

import android.widget.Toast;

import com.solderio.video.maker.other.Application;

/**
 * Kind 4 runs on the UI thread when ProcessActivity's ffmpeg run fails: it tells the user.
 */
public final class UiTask implements Runnable {
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(Application.getInstance(), "Processing failed", Toast.LENGTH_SHORT).show();
    }
}
