/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that action
 * needs and handing it the flag. Kind 7 finishes a recording: on success it builds an ffmpeg
 * command that overlays frame images on the recorded video and passes it to an interstitial
 * display call, and on failure it shows a toast. Kinds 0 to 6 pass flag to toggle listeners, state
 * holders or the objects held in target. Any other kind runs a signal request.
 */
package app.media.task;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import adutil.Logger;
import adservices.SignalTask;
import app.ads.AppUtils;
import app.ads2.AdManager;
import app.dispatch.MovieRecorderConfig;
import app.dispatch.TaskRunnable;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.other.Application;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.internal.ads.CD;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Hn;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.zD;
import app.ffmpeg.FfmpegCommandBuilder;
import I1.ExportState;
import I1.ProcessLauncher;
import I1.ResourceHelper;
import listeners.ListenerProxy;
import listeners.ToggleListener;
import app.permission.RecorderCallback;
import state.ToggleState;
import threading.ThreadChecks;
import toggle.ToggleTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class TaskRunner
  implements Runnable
{
  /**
   * Selects the branch in run(). target must have the type that branch casts to, or run() throws
   * ClassCastException.
   */
  public final int kind;
  public final Object target;
  /**
   * Not final because kind 6 sets it to false during run().
   */
  public boolean flag;
  
  public TaskRunner(Object target, boolean flag, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    Object obj = target;

    switch (kind) {
      default:
        boolean value = flag;
        SignalTask signalTask = (SignalTask)obj;
        // getClass() runs before the try, so a null target throws a NullPointerException that the
        // handler below does not catch.
        signalTask.getClass();
        // The start time is taken first so that a failure report carries the elapsed milliseconds.
        // For example, a throw 40 ms later reports 40.
        long currentTime = System.currentTimeMillis();
        try {
          SignalTask.createRequest(signalTask.context, signalTask.request, value, signalTask.options).execute();
          return;
        } catch (NullPointerException exception) {
          long elapsedTime = System.currentTimeMillis() - currentTime;
          signalTask.metrics.reportFailure(2027, elapsedTime, exception);
          return;
        }

      case 7: {
          TaskRunnable task = (TaskRunnable)obj;
          RecorderCallback callback = (RecorderCallback)task.target;
          ResourceHelper helper = (ResourceHelper)callback.resource;
          System.currentTimeMillis();
          boolean success = flag;
          ExportState export = (ExportState)helper.extra;

          // The progress dialog is dismissed first, whether or not the recording succeeded.
          AppUtils.dismissProgressDialog();
          if (success) {
            String videoPath = ((File)helper.source).getAbsolutePath();
            export.getClass();

            // Application.isSquare picks the orientation string for FfmpegCommandBuilder. The
            // builder's result, plus a separator and the effect name, names the effect folder
            // under fallbackPathB.
            String orientation = Application.isSquare.booleanValue() ? "square" : "portrait";
            String basePath = AppUtils.fallbackPathB;
            String pngFolderBase = FfmpegCommandBuilder.forOrientation(orientation).append(File.separator).append(EditMultiActivity.effectName).toString();

            File pngFolder = new File(basePath, pngFolderBase);
            String pngFolderName = null;
            // If there are several png_ subfolders, the last one in listFiles order wins, and File
            // does not guarantee that order. If the effect folder is missing, pngFolderName stays
            // null.
            if (pngFolder.exists()) {
              for (File subFile : pngFolder.listFiles()) {
                if (subFile.isDirectory() && subFile.getName().startsWith("png_")) {
                  pngFolderName = subFile.getName();
                }
              }
            }
            // The folder name is split on underscores, and the second part becomes the frame rate,
            // so "png_25" gives 25; with no such folder there is no part.
            String[] pngDetails = pngFolderName != null ? pngFolderName.split("_") : new String[0];

            File outputDir = new File(AppUtils.fallbackPathD);
            // Creates the output directory, with any parents, before a file path inside it is
            // built.
            if (!outputDir.exists()) {
              outputDir.mkdirs();
            }

            // The name has one-second resolution, so two exports in the same second share a path;
            // -y below makes ffmpeg overwrite the existing file.
            String outputPath = new File(AppUtils.fallbackPathD,
              "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4").getAbsolutePath();

            // If the metadata cannot be read, the failure is swallowed and duration stays 0. The
            // retriever is released either way.
            long duration = 0;
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
              retriever.setDataSource(videoPath);
              duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
              e.getMessage();
            }

            // Integer division truncates, so 12,999 ms becomes 12. A failed metadata read gives 0,
            // which is then passed to -t.
            long durationSeconds = duration / 1000;

            StringBuilder command = new StringBuilder();
            command.append("-y -i ").append(videoPath) //input video
                    .append(" -i ").append(EditMultiActivity.cachedFolder);

            try {
              // Index 1 throws when there is no png_ folder, or when the name is just png_ and
              // splits into a single part. The catch then uses a frame rate of 20.
              command.append(" -r " + pngDetails[1]);
            }catch(Exception e){
              command.append(" -r "+20);
            }

            // There are four inputs: the recording, y0, the looping frames numbered _001.png
            // upward, and x0. Each is scaled to width 720 and height Application.videoHeight with square
            // pixels, then overlaid in input order, so later inputs draw on top. The -t flag caps
            // the output length.
            command.append(" -loop 1 -i ").append(pngFolder.getAbsolutePath()).append(File.separator).append(pngFolderName).append(File.separator)
                    .append(EditMultiActivity.effectName).append("_%03d.png")
                    .append(" -i ").append(EditMultiActivity.cachedPath)
                    .append(" -filter_complex ")
                    .append("[0]scale=720:").append(Application.videoHeight).append(",setsar=1[0_scalled];")
                    .append("[1]scale=720:").append(Application.videoHeight).append(",setsar=1[1_scalled];")
                    .append("[2]scale=720:").append(Application.videoHeight).append(",setsar=1[2_scalled];")
                    .append("[3]scale=720:").append(Application.videoHeight).append(",setsar=1[3_scalled];")
                    .append("[0_scalled][1_scalled]overlay=0:0[a1];")
                    .append("[a1][2_scalled]overlay=0:0[a2];")
                    .append("[a2][3_scalled]overlay=0:0")
                     .append(" -c:v ").append("libx264")
                    .append(" -t ").append(durationSeconds)
                    .append(" -pix_fmt ").append("yuv420p")
                    .append(" ").append(outputPath);

            Activity activity;
            // The ProcessLauncher carries the activity, the command, the output path and the
            // duration, plus a final 0. showInterstitial receives it together with the activity
            // taken from helper.values.
            AdManager.getInstance().showInterstitial(activity = (Activity) helper.values,
                    new ProcessLauncher(activity, command, outputPath, durationSeconds, 0));

          } else {
            // On failure no command is built; the toast is the only output.
            Context context = (EditMultiActivity)export.activity;
            context.getClass();
            Toast.makeText(context.getApplicationContext(), "record error!", Toast.LENGTH_SHORT).show();
          }

          // This audio check runs after both branches, so a successful export can still be
          // followed by an audio failure toast.
          MovieRecorderConfig config = (MovieRecorderConfig) helper.baseCount;
          if (config.audioError != null) {
            Context context = (EditMultiActivity)export.activity;
            context.getClass();
            Toast.makeText(context.getApplicationContext(), "record audio failed:" + config.audioError.toString(), Toast.LENGTH_SHORT).show();
          }
          return;
        }
        
      case 6:
        // Kind 6 is the only branch that writes flag, which leaves it false for any later run() on
        // this instance.
        flag = false;
        int unusedMode = AspectRatioFrameLayout.n;
        ((AspectRatioFrameLayout)obj).getClass();
        return;
        
      // Passes flag straight to the listener with no change check, unlike kind 4.
      case 5:
        ((ListenerProxy)obj).listener.onToggled(flag);
        return;
        
      case 4:
        ToggleTask wrapper = (ToggleTask)obj;
        wrapper.getClass();
        // Requires the main thread; the check happens before the state is read or written.
        ThreadChecks.assertMainThread();
        ToggleState state = (ToggleState)wrapper.state;
        boolean wasEnabled = state.enabled;
        state.enabled = flag;
        // The listener fires only when the value changes, so setting true twice notifies once.
        if (wasEnabled != flag) {
          ToggleListener dispatcher = (ToggleListener)state.listener;
          dispatcher.onToggled(flag);
        }
        return;
        
      case 3:
        Xq xq = (Xq)obj;
        xq.getClass();
        int unusedStatic = Hn.a;
        CD prefsCommit = ((zD)xq.c).a;
        boolean hasData = prefsCommit.V;
        boolean newData = flag;
        
        // As in kind 4, V is written and the calls on v happen only when flag differs from the
        // stored value.
        if (hasData != newData) {
          prefsCommit.V = newData;
          az block = new az(28);
          fk commitTask = prefsCommit.v;
          commitTask.c(23, block);
          commitTask.b();
        }
        return;

      case 2:
        dj adLoader = (dj)obj;
        f5_2 context = adLoader.u;
        boolean isTouch = flag;
        // With nothing in u, the call only logs a warning.
        if (context == null) {
          Logger.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
        } else {
          // The view and both maps come from u cast to Cj. flag is passed as isTouch, along with
          // the scale type from q(), a null first argument and 0.
          View contentView = ((Cj)adLoader.u).c();
          Map some = ((Cj)adLoader.u).o();
          Map more = ((Cj)adLoader.u).l();
          ImageView.ScaleType scaling = adLoader.q();
          adLoader.l.r(null, contentView, some, more, isTouch, scaling, 0);
        }
        return;
        
      case 1:
        ((cb)obj).A(flag);
        return;
        
      // update receives flag and a fixed false as its second argument.
      case 0:
        ((StateUpdater)obj).update(flag, false);
        return;
    }
  }

  /**
   * Builds a kind 6 runner; flag keeps its default value of false.
   */
  public TaskRunner(AspectRatioFrameLayout layout)
  {
    kind = 6;
    target = layout;
  }
}
