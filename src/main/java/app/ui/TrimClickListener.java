/*
 * Handles two TrimVideoActivity buttons chosen by action: action 0 starts trimming and any other
 * value acts as back. Trimming opens a progress dialog, pauses the preview, and builds a
 * timestamped output path in a Trim folder under the public DCIM directory. It then hands the
 * activity's start and end times to a CropTask that runs through an RxJava chain. progressDialog
 * and progressText are stored on the activity, where later code can reach them.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solderio.video.maker.activity.TrimVideoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads2.CropTask;
import app.ffmpeg.FfmpegCommandBuilder;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.android.schedulers.HandlerScheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.functions.ObjectHelper;

public final class TrimClickListener implements View.OnClickListener
{
    public final int action;
    public final TrimVideoActivity activity;

    public TrimClickListener(TrimVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        TrimVideoActivity trimVideoActivity = activity;
        switch (action)
        {
            case 0:
            {
                // The user cannot cancel the dialog, and nothing in this method dismisses it.
                trimVideoActivity.progressDialog = new Dialog(trimVideoActivity, 2131952406);
                trimVideoActivity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                trimVideoActivity.progressDialog.setCancelable(false);
                trimVideoActivity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                trimVideoActivity.progressDialog.setContentView(2131558480);
                trimVideoActivity.progressText = (TextView) trimVideoActivity.progressDialog.findViewById(2131362163);
                trimVideoActivity.progressDialog.show();
                trimVideoActivity.pausePreview();

                String inputPath = trimVideoActivity.videoPath;
                String folderPath = FfmpegCommandBuilder.appendAll(new StringBuilder()
                        .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        .getAbsolutePath()), File.separator, "PhotoEffectMaker/Trim");
                File trimDirectory = new File(folderPath);
                // mkdirs creates every missing parent folder, so the first trim on a device
                // without this folder still gets it.
                if (!trimDirectory.exists()) {
                    trimDirectory.mkdirs();
                }
                // The file name is trimmedVideo_, then the current time in the yyyyMMdd_HHmmss
                // pattern in the default locale, then .mp4.
                String outputPath = FfmpegCommandBuilder.concat(trimDirectory.getAbsolutePath(), "/",
                        FfmpegCommandBuilder.concat("trimmedVideo_",
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".mp4"));

                // The activity keeps times in milliseconds, and CropTask gets seconds; for
                // example, 7500 ms becomes 7.5.
                double startSeconds = trimVideoActivity.startTimeMs / 1000.0;
                double endSeconds = trimVideoActivity.endTimeMs / 1000.0;
                CropTask cropTask = new CropTask(startSeconds, endSeconds, inputPath, outputPath);

                // run the crop in the background and deliver the result on the main thread
                ObservableCreate source = new ObservableCreate(cropTask);
                Scheduler backgroundScheduler = Schedulers.a;
                ObjectHelper.a("scheduler is null", backgroundScheduler);
                Y3.f_2 task = new ObservableSubscribeOn(source, backgroundScheduler);
                HandlerScheduler mainScheduler = AndroidSchedulers.a_2;
                // Without a main-thread scheduler, the click ends in a NullPointerException before
                // anything is subscribed.
                if (mainScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                // TrimVideoListener with mode 0 receives the crop result.
                task.p(mainScheduler).w(new TrimVideoListener(trimVideoActivity, 0));
                break;
            }

            default:
                // Any action other than 0 behaves like the system back button.
                trimVideoActivity.onBackPressed();
                break;
        }
    }
}
