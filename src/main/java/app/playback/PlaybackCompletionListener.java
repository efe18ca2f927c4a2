package app.playback;

/**
 * The callback interface used by the {@link PlaybackController} to notify
 * the implementing classes once a pending load has completed.
 */
public interface PlaybackCompletionListener
{
    /**
     * Invoked by requestLoad, either at once or, for an unfinished ExportConfig, left pending.
     */
    void onComplete();
}
