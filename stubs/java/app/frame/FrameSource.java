// Stand-in for two PhotoMovie classes the code uses under one name. As the PhotoMovie (built by
// PermissionHelper.buildFrameSource): frames = its photo source, tracks = its segments
// (LinkedList of EncoderTrack), holder = its renderer, type = its transition, duration = the sum of
// its segments (prepare()). As the PhotoSource: frames = the photos (Vector of TaskLoader), tracks =
// the loaded ones by index (SparseArray), pending = the failed ones (ConcurrentHashMap), holder =
// the count of finished loads (AtomicInteger), callback = told when all frameCount loads finished.
package app.frame;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.content.ContentCallback;
import app.encoder.EncoderTrack;
import loader.TaskLoader;

public class FrameSource {
    public Object frames;
    public Object tracks;
    public Object pending;
    public Object holder;
    public ContentCallback callback;
    public int frameCount;
    public int type;
    public int duration;

    /** As the photo source: the photo at index. */
    public TaskLoader getFrame(int index) {
        return (TaskLoader) ((Vector) frames).get(index);
    }

    /** As the movie: sums the segment durations. */
    public void prepare() {
        int sum = 0;
        if (tracks != null) {
            for (Object track : (List) tracks) {
                sum += ((EncoderTrack) track).duration;
            }
        }
        duration = sum;
    }

    /**
     * As the photo source: one photo finished loading. When all frameCount have, the failed ones
     * leave the list and the callback gets the number loaded and the failed photos.
     */
    public void onFrameLoaded(TaskLoader photo, boolean success) {
        Vector photos = (Vector) frames;
        if (success) {
            ((SparseArray) tracks).put(photos.indexOf(photo), photo);
        } else {
            ((ConcurrentHashMap) pending).put(photo, Boolean.FALSE);
        }
        if (((AtomicInteger) holder).incrementAndGet() < frameCount) {
            return;
        }
        List<TaskLoader> failed = new ArrayList<>(((ConcurrentHashMap<TaskLoader, Object>) pending).keySet());
        photos.removeAll(failed);
        if (callback != null) {
            callback.onContentReady(this, photos.size(), failed);
        }
    }
}
