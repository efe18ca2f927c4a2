package app.ads2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import drawwatch.ActivityWatcher;
import drawwatch.DecorDrawListener;

import frames.FrameItem;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;

public final class FrameWatcher implements ActivityWatcher {
  // Either the Handler that receives frames or the Set of watched activities, depending on use.
  public Object target;
  /**
   * Volatile so a cancel set on another thread is seen by the extraction loop.
   */
  public volatile boolean cancelled;

  public static String extractFrame(
      MediaMetadataRetriever metadataRetriever, long time, String outputDir) {
    // The time is converted from ms to µs. With OPTION_CLOSEST_SYNC the frame comes
    // from the nearest sync frame, not the exact time.
    Bitmap bitmap = metadataRetriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    if (bitmap != null) {
      // The wall-clock prefix keeps repeated extractions at the same time from overwriting each
      // other.
      final String fileNameWithExt = System.currentTimeMillis() + "_" + time + ".jpeg";
      File outDir = new File(outputDir);
      if (!outDir.exists()) {
        // mkdir creates only the last directory level; the parent must already exist.
        outDir.mkdir();
      }
      File f2 = new File(outDir, fileNameWithExt);
      String path = f2.getAbsolutePath();
      try {
        FileOutputStream out = new FileOutputStream(f2);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.flush();
        out.close();
      } catch (IOException e) {
        e.printStackTrace();
        // A frame that could not be written is passed on as null, like one the retriever lacks.
        path = null;
      }
      if (!bitmap.isRecycled()) {
        bitmap.recycle();
      }

      return path;
    }
    // Null when the retriever yields no frame or the JPEG cannot be written, and this null is
    // passed on as the FrameItem path.
    return null;
  }

  @Override
  public void watch(BaseActivity activity) {
    if (cancelled) return;
    Set<BaseActivity> observedActivities = (Set<BaseActivity>) target;
    // add() returns false for an activity already watched, so each decor view gets one draw
    // listener.
    if (!observedActivities.add(activity)) return;
    Window window = activity.getWindow();
    final View decorView = window.getDecorView();
    ViewTreeObserver detectedObserver = decorView.getViewTreeObserver();
    detectedObserver.addOnDrawListener(new DecorDrawListener(this, decorView));
  }

  public void notifyFrame(String newFilePath, long time) {
    final FrameItem frameItem = new FrameItem();
    frameItem.path = newFilePath;
    frameItem.timeMs = time;
    final Handler listener = (Handler) target;
    // Each frame goes to the handler as message 0, with the FrameItem as obj.
    Message message = listener.obtainMessage(0);
    message.obj = frameItem;
    listener.sendMessage(message);
  }
}
