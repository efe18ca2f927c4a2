// Stand-in for EpMedia (VideoHandle.OnEditorListener): the callbacks of an ffmpeg run. They come
// from the worker thread that runs ffmpeg; the callers post to their UI thread themselves.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
