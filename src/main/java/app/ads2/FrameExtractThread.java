/*
 * Background thread that saves frameCount frames spaced evenly over durationMs of dataSource as
 * JPEG files in outputDir, handing each path and time to listener.notifyFrame. All fields must be
 * set before start, and setting listener.cancelled stops it before the next frame.
 */
package app.ads2;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class FrameExtractThread extends Thread {
  public FrameWatcher listener;
  public String dataSource, outputDir;
  public long durationMs;
  public int frameCount;

  @Override
  public void run() {
    super.run();

    String frame;
    final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
    metadataRetriever.setDataSource(dataSource);
    final int lastIndex = frameCount - 1;
    // This is integer division, so frameCount must be at least 2 or the divisor is zero. With
    // 10000 ms and 5 frames the interval is 2500, frames fall at 0, 2500, 5000 and 7500, and the
    // last at 9200.
    long interval = durationMs / lastIndex;
    for (int j = 0; j < frameCount; j++) {
      if (listener.cancelled) {
        try {
          metadataRetriever.release();
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      } else {
        final long millis = interval * j;
        if (j == lastIndex) {
          // Last frame: step back 800 ms from the end when the interval is long enough.
          final long mills;
          if (interval > 1000) {
            mills = durationMs - 800;
            frame = FrameWatcher.extractFrame(metadataRetriever, mills, outputDir);
            listener.notifyFrame(frame, mills);
          } else {
            mills = durationMs;
            frame = FrameWatcher.extractFrame(metadataRetriever, mills, outputDir);
            listener.notifyFrame(frame, mills);
          }
        } else {
          frame = FrameWatcher.extractFrame(metadataRetriever, millis, outputDir);
          listener.notifyFrame(frame, millis);
        }
      }
    }
    try {
      metadataRetriever.release();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
