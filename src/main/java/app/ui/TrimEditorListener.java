package app.ui;

import VideoHandle.OnEditorListener;

import android.text.TextUtils;

import com.solderio.video.maker.activity.TrimVideoActivity;

/**
 * Posts video editor callbacks to the UI thread. It also acts as a source that emits the video
 * duration string once and then completes.
 */
public final class TrimEditorListener implements OnEditorListener, K5.b_2 {
    public final TrimVideoActivity activity;

    public TrimEditorListener(TrimVideoActivity trimVideoActivity) {
        this.activity = trimVideoActivity;
    }

    @Override // K5.b_2
    public void a(R5.b_2 emitter) {
        // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION.
        String extractMetadata = this.activity.metadataExtractor.retriever.extractMetadata(9);
        if (!TextUtils.isEmpty(extractMetadata)) {
            // The parsed value is discarded, so a non-numeric duration throws here before anything
            // is emitted.
            Long.valueOf(extractMetadata).longValue();
        }
        O5.a disposed = O5.a.DISPOSED;
        K5.c_2 observer = emitter.a_2;
        // A null duration is reported as an error instead of being emitted. Completion below runs
        // only while the emitter is not disposed.
        if (extractMetadata == null) {
            emitter.a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (emitter.get() != disposed) {
            observer.e(extractMetadata);
        }
        if (emitter.get() != disposed) {
            try {
                observer.a();
            } finally {
                // Disposal runs even if onComplete throws.
                O5.a.a(emitter);
            }
        }
    }

    @Override // VideoHandle.OnEditorListener
    public void onFailure() {
        // runOnUiThread runs these on the main thread, so the runnables may touch views.
        this.activity.runOnUiThread(new EditLaunchRunnable(this, 1));
    }

    @Override // VideoHandle.OnEditorListener
    public void onProgress(final float f) {
        this.activity.runOnUiThread(new ProgressUpdater(this, f, 1));
    }

    @Override // VideoHandle.OnEditorListener
    public void onSuccess() {
        this.activity.runOnUiThread(new EditLaunchRunnable(this, 0));
    }
}
