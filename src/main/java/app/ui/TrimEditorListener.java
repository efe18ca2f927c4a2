/*
 * Serves TrimVideoActivity in two roles. As a reactive source it emits the video's duration
 * metadata string once and then completes. As an editor listener it moves failure, progress and
 * success callbacks onto the UI thread through small runnables.
 */
package app.ui;

import android.media.MediaMetadataRetriever;
import VideoHandle.OnEditorListener;

import android.text.TextUtils;

import com.solderio.video.maker.activity.TrimVideoActivity;

public final class TrimEditorListener implements OnEditorListener, rxsource.EmitterSource {
    public final TrimVideoActivity activity;

    public TrimEditorListener(TrimVideoActivity trimVideoActivity) {
        this.activity = trimVideoActivity;
    }

    @Override // rxsource.EmitterSource
    public void subscribe(rxemit.TaskEmitter emitter) {
        String extractMetadata = this.activity.metadataExtractor.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (!TextUtils.isEmpty(extractMetadata)) {
            Long.valueOf(extractMetadata).longValue();
        }
        rxstate.DisposeState disposed = rxstate.DisposeState.DISPOSED;
        rxsource.ResultObserver observer = emitter.observer;
        // A null duration goes to onError instead of onNext; onNext and onComplete are called only
        // while the emitter is not disposed, and dispose runs after onComplete even if onComplete
        // throws.
        if (extractMetadata == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (emitter.get() != disposed) {
            observer.onNext(extractMetadata);
        }
        if (emitter.get() != disposed) {
            try {
                observer.onComplete();
            } finally {
                rxstate.DisposeState.dispose(emitter);
            }
        }
    }

    @Override // VideoHandle.OnEditorListener
    public void onFailure() {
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
