/*
 * Observes two reactive streams for TrimVideoActivity, chosen by mode. In mode 0 each emitted path
 * schedules a kind-0 DispatchRunnable 2.5 seconds later, and an error dismisses the progress
 * dialog. In mode 1 the emitted value is ignored and the activity's media retriever supplies the
 * duration. That duration sets up the thumbnail strip, the RangeSeekBar, a FrameExtractThread
 * writing thumbnails, and the start, end and scale fields; a TrimUpdateTask then runs on the UI
 * thread. Both modes hand their subscription to activity.compositeDisposable.
 */
package app.ui;

import java.math.RoundingMode;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.FrameExtractThread;
import app.ads2.FrameWatcher;
import app.widget.RangeSeekBar;
import app.widget.ThumbSpacingDecoration;

import com.solderio.video.maker.activity.TrimVideoActivity;
import com.solderio.video.maker.utils.UIUtils;

import java.io.File;
import java.math.BigDecimal;
import io.reactivex.disposables.Disposable;

public final class TrimVideoListener implements rxsource.ResultObserver {
    public final int mode;
    public final TrimVideoActivity activity;

    @Override
    public final void onNext(Object obj) {
        switch (mode){
            case 0:
                String path = (String) obj;
                // Start the background conversion after a short delay
                new Handler().postDelayed(new DispatchRunnable(this, 0,path), 2500L);
                return;
            default:

                // set duration to elapsed timeline and show
                String duration = activity.metadataExtractor.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // An empty duration lays nothing out, as a missing one does (its error is ignored).
                if (TextUtils.isEmpty(duration)) {
                    return;
                }
                // The duration is in milliseconds. maxDurationMs is set to this exact value.
                long exactMs = Long.valueOf(duration).longValue();
                activity.durationMs = exactMs;
                // Because maxDurationMs becomes exactMs, the check below passes unless rounding
                // went up, which happens when the fractional second is 0.5 or more.
                TrimVideoActivity.maxDurationMs = exactMs;
                // duration rounded to whole seconds
                long roundedMs = new BigDecimal(exactMs / 1000.0f).setScale(0, RoundingMode.HALF_UP).intValue() * 1000;
                activity.durationMs = roundedMs;
                long maxDurationMs = TrimVideoActivity.maxDurationMs;
                int segCount = 10;
                int timeLineWidth;
                boolean limited;

                // Example: 12400 ms rounds to 12000, which is not above 12400, so the strip keeps
                // 10 segments and activity.timelineWidth.
                if (roundedMs <= maxDurationMs) {
                    timeLineWidth = activity.timelineWidth;
                    limited = false;
                } else {
                    // Example: 1500 ms rounds to 2000, and 2000 / 1500 × 10 = 13.33, so segCount
                    // is 13 and the width becomes timelineWidth / 10 × 13, wider than the visible
                    // timeline.
                    segCount = (int) (roundedMs * 1.0f / (maxDurationMs * 1.0f) * 10.0f);
                    timeLineWidth = activity.timelineWidth / 10 * segCount;
                    limited = true;
                }

                RecyclerView thumbnailList = activity.thumbnailList;
                ThumbSpacingDecoration decoration = new ThumbSpacingDecoration();
                decoration.edgeSpacing = TrimVideoActivity.thumbPaddingPx;
                // The decoration's itemCount and the extractor's frameCount both take segCount, so
                // the spacing matches the number of thumbnails produced.
                decoration.itemCount = segCount;
                thumbnailList.g(decoration);

                if (limited) {
                    long maxMs = TrimVideoActivity.maxDurationMs;
                    // When limited, the seek bar's range ends at maxDurationMs, the exact
                    // duration, rather than at the rounded one.
                    activity.trimSelection = new RangeSeekBar(activity, maxMs);
                    activity.trimSelection.setSelectedMinValue(0L);
                    activity.trimSelection.setSelectedMaxValue(TrimVideoActivity.maxDurationMs);
                    activity.trimSelection.setSelectedMaxValue(TrimVideoActivity.maxDurationMs);
                } else {
                    activity.trimSelection = new RangeSeekBar(activity, roundedMs);
                    activity.trimSelection.setSelectedMinValue(0L);
                    activity.trimSelection.setSelectedMaxValue(roundedMs);
                }
                activity.trimSelection.setMin_cut_time(3000L);
                activity.trimSelection.setNotifyWhileDragging(true);
                activity.trimSelection.setOnRangeSeekBarChangeListener(activity.rangeListener);
                activity.trimBar.addView(activity.trimSelection);
                // msPerPixel divides the rounded duration by the possibly widened strip width; for
                // example, 12000 ms over 1200 px gives 10 ms per pixel.
                activity.msPerPixel = activity.durationMs * 1.0f / timeLineWidth * 1.0f;

                // thumbnails go to the external cache when storage is mounted, else to the internal cache
                String absolutePath = (Environment.getExternalStorageState().equals("mounted")
                        ? activity.getExternalCacheDir() : activity.getCacheDir()).getAbsolutePath();
                String separator = File.separator;
                String tempFilePath = absolutePath + separator + "small_video" + separator + "thumb";
                File thumbTempFile = new File(tempFilePath);
                if (!thumbTempFile.exists()) {
                    thumbTempFile.mkdirs();
                }
                activity.tempVideoPath = thumbTempFile.getAbsolutePath();
                UIUtils.dpToPx(62);
                FrameExtractThread task = new FrameExtractThread();
                task.dataSource = activity.videoPath;
                task.outputDir = activity.tempVideoPath;
                task.durationMs = roundedMs;
                task.frameCount = segCount;
                FrameWatcher watcher = new FrameWatcher();
                watcher.target =  activity.mainHandler;
                task.listener = watcher;
                activity.frameExtractor = task;
                // The thread starts only after all its fields are set and is kept in
                // activity.frameExtractor. Its output folder is small_video/thumb under the chosen
                // cache directory.
                task.start();
                activity.trimRootLayout = (RelativeLayout) activity.findViewById(2131362361);
                activity.startTimeMs = 0L;
                if (limited) {
                    activity.endTimeMs = TrimVideoActivity.maxDurationMs;
                } else {
                    activity.endTimeMs = roundedMs;
                }
                // Example: an endTimeMs of 13000 shows "Crop 13 s"; the integer division drops any
                // remainder.
                activity.durationText.setText(String.format("Crop %d s", Long.valueOf(activity.endTimeMs / 1000L)));
                // pixelsPerMs spreads the full timelineWidth over the initial selection from 0 to
                // endTimeMs, whereas msPerPixel uses the strip width.
                activity.pixelsPerMs = activity.timelineWidth * 1.0f / (activity.endTimeMs - activity.startTimeMs);
                activity.runOnUiThread(new TrimUpdateTask(activity, 0));
                return;

        }

    }

    @Override
    public final void onSubscribe(Disposable obj) {
        switch (mode){
            case 0:
                activity.compositeDisposable.a(obj);
                return;
            default:
                activity.compositeDisposable.a(obj);
                return;
        }
    }

    @Override
    public final void onComplete() {

        switch (mode) {
            case 0:
                return;
            default:
                return;
        }

    }

    @Override
    public final void onError(Throwable e) {

        switch (mode) {

            case 0:
                e.printStackTrace();
                e.toString();
                // Only mode 0 reacts to errors, by closing the activity's progress dialog; mode 1
                // returns without action.
                activity.progressDialog.dismiss();
                return;
            default:
                return;
        }

    }
    private void release() {
    }

    private void reset() {
    }

    private void logError(Throwable error) {

    }

    public TrimVideoListener(TrimVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
