package app.ads2;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Extracts frameCount evenly spaced frames over durationMs into outputDir and reports each one to
 * listener. All fields must be set before start().
 */
public final class FrameExtractThread extends Thread {
  public FrameWatcher listener;
  public String dataSource, outputDir;
  public long durationMs;
  public int frameCount;

  @Override
  public void run() {
    super.run();

    FrameWatcher frameWatcher = listener;
    String dataSource1 = dataSource;
    String outputDir1 = outputDir;
    long durationMs1 = durationMs;
    int frameCount1 = frameCount;

    String frame;
    final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
    metadataRetriever.setDataSource(dataSource1);
    // frameCount must be at least 2; with 1 the divisor below is zero.
    final int i = frameCount1 - 1;
    // Example: 10000 ms and 5 frames give an interval of 2500. Frames come at 0, 2500, 5000 and
    // 7500, and the last one at 9200.
    long interval = durationMs1 / i;
    for (int j = 0; j < frameCount1; j++) {
      // Cancellation is checked before every frame, so a frame already being written still
      // completes.
      if (frameWatcher.cancelled) {
        try {
          metadataRetriever.release();
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;
      } else {
        final long millis = interval * j;
        if (j == i) {
          // Last frame: step back 800 ms from the end when the interval is long enough.
          final long mills;
          // The step back only applies when frames are more than a second apart.
          if (interval > 1000) {
            mills = durationMs1 - 800;
            frame = FrameWatcher.extractFrame(metadataRetriever, mills, outputDir1);
            frameWatcher.notifyFrame(frame, mills);
          } else {
            mills = durationMs1;
            frame = FrameWatcher.extractFrame(metadataRetriever, mills, outputDir1);
            frameWatcher.notifyFrame(frame, mills);
          }
        } else {
          frame = FrameWatcher.extractFrame(metadataRetriever, millis, outputDir1);
          frameWatcher.notifyFrame(frame, millis);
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
