/*
 * Bundles unrelated deferred jobs behind one Runnable: a constructor stores kind, source and
 * payload, and run() casts source and payload to the types that kind expects, so a mismatched pair
 * throws ClassCastException when the task runs. Kind 0 builds and starts an FFmpeg command that
 * places the selected video over a blurred copy of itself, and kind 1 returns from the audio cut
 * screen. Kind 12 loads the stored ad preferences into a y3.B_2, and kind 13 drains Runnables from
 * a dispatcher in batches of 16. Kinds 4, 6 and 13 can re-post this same instance, so their state
 * carries over between runs.
 */
package app.ui;

import Jni.FFmpegCmd;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.player.media.ListenerAdapter;

import com.solderio.video.maker.activity.TrimVideoActivity;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.other.Application;
import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.ed;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import adloader.Loader;
import adrequest.RequestData;
import adrequest.RequestParcels;
import view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch in run(). The two-object constructors take it as an argument, while the
     * SwipeDismissBehavior and ItemTouchHelper constructors fix it at 4 and 6.
     */
    public final int kind;
    public final Object source;
    /**
     * Not final because kind 13 replaces it with each Runnable fetched from the dispatcher, so a
     * re-dispatched kind-13 task resumes with the last fetched Runnable.
     */
    public  Object payload;

    @Override
    public final void run() {

        // Loop counter shared by kinds 6 and 13; both start from 0 on every run().
        int i = 0;
        switch (kind) {
            case 0:
                TrimVideoActivity activity = ((TrimVideoListener) source).activity;
                // The temp directory is deleted and recreated on each run, so any earlier
                // temp_video.mp4 is gone before FFmpeg writes a new one.
                File path = new File(AppUtils.tempVideoDir);
                if (path.exists()) {
                    AppUtils.deleteRecursively(path);
                }
                path.mkdirs();
                activity.outputFileName = new File(path, "temp_video.mp4").getAbsolutePath();

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(((String) payload));
                // Height and width are parsed outside the try below, so missing metadata makes
                // parseInt throw out of run() before any command is built.
                int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                String[] strArr;
                long mainVideoDuration;
                String aspectRatio;

                try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
                    // The first retriever is released here, after height and width were read; a
                    // second retriever reads only the duration.
                    retriever.release();
                    mmr.setDataSource(((String) payload));
                    // The duration is in milliseconds. Any failure while reading it leaves 0.
                    mainVideoDuration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e4) {
                    e4.getMessage();
                    mainVideoDuration = 0L;
                }

                // duration in microseconds, truncated to whole seconds
                long duration = mainVideoDuration / 1000L * 1000000L;
                // Orientation selects only the filter layout. Both branches take aspectRatio from
                // Application.isSquare the same way, as "1:1" or "9/16".
                if (width < height) {
                    if (Application.isSquare) {
                        aspectRatio = "1:1";
                    } else {
                        aspectRatio = "9/16";
                    }

                    // Portrait input: [bg] is the input stretched to 720 by
                    // Application.videoHeight and box-blurred, and [ov] is the input scaled to
                    // that height with its width kept in proportion. [ov] sits horizontally
                    // centred at the top of [bg]. Only [mix] and any audio stream (0:a?) are
                    // mapped, at 25 fps, and -y overwrites an existing output.
                    strArr = new String[]{"-y", "-i", ((String) payload), "-filter_complex",
                            new StringBuilder(
                                            "[0:v]scale=720:").append(Application.videoHeight).append(",setdar=")
                                    .append(aspectRatio).append(",boxblur=luma_radius=50:chroma_radius=25:luma_power=1[bg];[0:v]scale=-1:")
                                    .append(Application.videoHeight).append("[ov];[bg][ov]overlay=(W-w)/2:0[mix]").toString(),
                            "-map", "[mix]", "-map", "0:a?", "-r", "25", activity.outputFileName};
                }
                else
                {
                    if (Application.isSquare) {
                        aspectRatio = "1:1";
                    } else {
                        aspectRatio = "9/16";
                    }
                    // Landscape or square input: [ov] is scaled to width 720 keeping proportion
                    // and placed at the left edge, vertically centred on the same blurred
                    // background.
                    strArr = new String[]{"-y", "-i", ((String) payload), "-filter_complex",
                            "[0:v]scale=720:" + Application.videoHeight + ",setdar=" + aspectRatio + ",boxblur=luma_radius=50:chroma_radius=25:luma_power=1[bg];[0:v]scale=720:-1[ov];[bg][ov]overlay=0:(H-h)/2:0[mix]",
                            "-map", "[mix]", "-map", "0:a?", "-r", "25", activity.outputFileName};
                }

                TrimEditorListener listener = new TrimEditorListener(activity);

                // Example: a 12345 ms clip gives a duration of 12,000,000 µs. A TrimEditorListener
                // for this activity is wrapped in ListenerAdapter(10, …) and passed to exec with
                // the command.
                FFmpegCmd.exec(strArr, duration, new ListenerAdapter(10,listener));
                return;
            case 1:
                AudioCutThread cut = (AudioCutThread) source;
                TrimeAudioActivity activity1 = cut.activity;
                String path1 = cut.path;
                // payload must be the cut audio File; its length fills the _size column.
                long size = ((File) payload).length();
                String name = String.valueOf(activity1.getResources().getText(2131886116));
                ContentValues values = new ContentValues();
                values.put("_data", path1);
                values.put("title", "charSequence");
                values.put("_size", size);
                values.put("mime_type", "audio/mpeg");
                values.put("artist", name);
                values.put("duration", cut.duration);
                values.put("is_music", true);
                Application.getInstance().getClass();
                Intent intent = new Intent();
                intent.putExtra("result", true);
                // The caller receives result code 4444 with the boolean extra "result" set to
                // true, and the audio cut screen closes.
                activity1.setResult(4444,intent);
                activity1.finish();
                return;
            case 2:
                RequestData request = (RequestData) source;
                Loader loader = (Loader) payload;
                // The getClass() value is not used; the call throws NullPointerException when
                // payload is null, before the try is entered.
                loader.getClass();
                try {
                    // A RemoteException is only reported through Logger.logError(), and the request is
                    // not retried.
                    loader.service.loadAd(RequestParcels.create(loader.context, request));
                } catch (RemoteException e17) {
                    adutil.Logger.logError();
                }
                return;
            case 3:
                ads.PreviewController adView = (ads.PreviewController) payload;
                adkit.AdRequest adRequest = (adkit.AdRequest) source;
                try {
                    // source must be an adkit.AdRequest and payload an ads.PreviewController; only
                    // IllegalStateException is caught.
                    adView.a.g(adRequest.a);
                } catch (IllegalStateException e) {
                    // The caught exception goes to Eb with the view's context and the tag
                    // "BaseAdView.loadAd", and run() returns normally.
                    Eb.a(adView.getContext()).c("BaseAdView.loadAd", e);
                }
                return;
            case 4:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.source;
                ViewDragHelper dragHelper = swipeDismissBehavior.a;
                // Runs only when the behavior's drag helper exists and its f() returns true. The
                // same runnable is then posted for the view's next animation frame, so it repeats
                // until that check fails.
                if (dragHelper != null && dragHelper.f()) {
                    View view = (View) payload;
                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    view.postOnAnimation(this);
                }
                return;
            case 5:
                // source must be an s.f_2 and payload a Bundle.
                s.f_2 target = (s.f_2) source;
                target.b.d((Bundle) payload);
                return;
            case 6:
                ItemTouchHelper touchHelper = (ItemTouchHelper) source;
                RecyclerView recyclerView = touchHelper.recyclerView;
                // Keeps reposting to the RecyclerView while the item animator is running or any
                // entry in touchHelper.recoverAnimations still has l false. Once every entry has l
                // set, it returns without reposting.
                if (recyclerView != null && recyclerView.A) {
                    ItemTouchHelper.RecoverAnimation recoverAnimation = (ItemTouchHelper.RecoverAnimation) payload;
                    // Nothing is reposted when recoverAnimation.k is set, when its e.d() is -1,
                    // when recyclerView is null or when its A flag is false.
                    if (!recoverAnimation.k && recoverAnimation.e.d() != -1) {
                        RecyclerView.ItemAnimator itemAnimator = touchHelper.recyclerView.getItemAnimator();
                        if (itemAnimator == null || !itemAnimator.f()) {
                            ArrayList arrayList = touchHelper.recoverAnimations;
                            int size2 = arrayList.size();
                            while (true) {
                                // An empty recoverAnimations list also ends here on the first
                                // pass, since i starts at 0.
                                if (i >= size2) {
                                    touchHelper.callback.getClass();
                                    return;
                                }
                                if (!((ItemTouchHelper.RecoverAnimation) arrayList.get(i)).l) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when the item animator's f() is true or the loop broke on an
                        // entry with l false; the task tries again on the RecyclerView's next
                        // post.
                        touchHelper.recyclerView.post(this);
                    }
                }
                return;
            case 7:
                t6.f_2 continuation = (t6.f_2) source;
                // Kinds 7 and 9 both call y on a t6.f_2 but swap the roles: here source is the
                // t6.f_2 and payload the argument, and kind 9 is the reverse.
                continuation.y((t6.K_2) payload);
                return;
            case 8:
                adservices.AdServices services = adservices.AdServices.instance;
                services.j.getClass();
                // source holds a Long start time on the SystemClock.elapsedRealtime() clock. The
                // milliseconds since then go to G2.c_2.S with payload and the key "cld_r"; for
                // example, a start of 5000 read at 5750 passes 750.
                G2.c_2.S((Qk) payload, "cld_r", SystemClock.elapsedRealtime() - ((Long) source).longValue());
                return;
            case 9:
                t6.f_2 continuation2 = (t6.f_2) payload;
                continuation2.y((u6.c_2) source);
                return;
            case 10:
                e3_2 host = (e3_2) payload;
                dynamic.Wrapped wrapper = (dynamic.Wrapped) source;
                host.getClass();
                // wrapper is unwrapped to a View and added as a child of host.k, which must be an
                // ads.PreviewController.
                View view2 = (View) X3.b_2.n2(wrapper);
                ((ads.PreviewController) host.k).addView(view2);
                return;
            // Sets the BitmapDrawable in source as the window background of the object reached
            // through payload's n field.
            case 11:
                ((x3.d_2) ((ed) payload).n).b.getWindow().setBackgroundDrawable((BitmapDrawable) source);
                return;
            case 12:
                y3.B_2 prefsManager = (y3.B_2) payload;
                Context applicationContext = (Context) source;
                prefsManager.getClass();
                // The preferences file "admob" is opened in private mode on the thread running
                // run(), before the lock is taken.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                try {
                    Object obj = prefsManager.a;
                    // All field reads and writes below, including the final p() call, happen while
                    // holding prefsManager.a.
                    synchronized (obj) {
                        prefsManager.f = sharedPreferences;
                        prefsManager.g = edit;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            y2.r_2.r(NetworkSecurityPolicy.getInstance());
                        }
                        // Each get uses the field's current value as its default, so a key missing
                        // from the file leaves that field unchanged.
                        prefsManager.h_2 = prefsManager.f.getBoolean("use_https", prefsManager.h_2);
                        prefsManager.u = prefsManager.f.getBoolean("content_url_opted_out", prefsManager.u);
                        prefsManager.i = prefsManager.f.getString("content_url_hashes", prefsManager.i);
                        prefsManager.k = prefsManager.f.getBoolean("gad_idless", prefsManager.k);
                        prefsManager.v = prefsManager.f.getBoolean("content_vertical_opted_out", prefsManager.v);
                        prefsManager.j = prefsManager.f.getString("content_vertical_hashes", prefsManager.j);
                        prefsManager.r = prefsManager.f.getInt("version_code", prefsManager.r);
                        // The stored app settings JSON and its last-update time are read unless
                        // C7.g.s() is true and FlagRegistry's store.j is also set. In that case n
                        // is reset to an empty string with time 0.
                        if (!((Boolean) C7.g.s()).booleanValue() || !adrequest.FlagRegistry.instance.store.j) {
                            String string = prefsManager.f.getString("app_settings_json", prefsManager.n.e);
                            prefsManager.n = new dd(string, prefsManager.f.getLong("app_settings_last_update_ms", prefsManager.n.f));
                        } else {
                            prefsManager.n = new dd("", 0L);
                        }
                        prefsManager.o = prefsManager.f.getLong("app_last_background_time_ms", prefsManager.o);
                        prefsManager.q = prefsManager.f.getInt("request_in_session_count", prefsManager.q);
                        prefsManager.p = prefsManager.f.getLong("first_ad_req_time_ms", prefsManager.p);
                        prefsManager.s = prefsManager.f.getStringSet("never_pool_slots", prefsManager.s);
                        prefsManager.w = prefsManager.f.getString("display_cutout", prefsManager.w);
                        prefsManager.B = prefsManager.f.getInt("app_measurement_npa", prefsManager.B);
                        prefsManager.C = prefsManager.f.getInt("sd_app_measure_npa", prefsManager.C);
                        prefsManager.D = prefsManager.f.getLong("sd_app_measure_npa_ts", prefsManager.D);
                        prefsManager.x = prefsManager.f.getString("inspector_info", prefsManager.x);
                        prefsManager.y = prefsManager.f.getBoolean("linked_device", prefsManager.y);
                        prefsManager.z = prefsManager.f.getString("linked_ad_unit", prefsManager.z);
                        prefsManager.A = prefsManager.f.getString("inspector_ui_storage", prefsManager.A);
                        prefsManager.l = prefsManager.f.getString("IABTCF_TCString", prefsManager.l);
                        prefsManager.m = prefsManager.f.getInt("gad_has_consent_for_cookies", prefsManager.m);
                        try {
                            // A missing key parses as "{}"; malformed JSON keeps t at its previous
                            // value and logs at level 5.
                            prefsManager.t = new JSONObject(prefsManager.f.getString("native_advanced_settings", "{}"));
                        } catch (JSONException unused) {
                            adutil.Logger.log(5);
                        }
                        prefsManager.p();
                    }
                } catch (Throwable th) {
                    // Any Throwable from the block above, including one thrown by p(), is reported
                    // under the label
                    // "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", after which
                    // y3.z_2.l() runs.
                    adservices.AdServices.instance.exceptionReporter.reportException("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
                    y3.z_2.l();
                }
                return;
            case 13:
                y6.i_2 dispatcher = (y6.i_2) source;
                // A Throwable from a task is passed to t6.t_2.k and does not stop the batch; the
                // next task is fetched regardless.
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e18) {
                        t6.t_2.k(c6.j_2.a, e18);
                    }
                    Runnable next = dispatcher.d0();
                    // A null from d0() ends the task without rescheduling it.
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    // Trace: after 16 tasks have run, i reaches 16 with a 17th Runnable already
                    // fetched into payload. The loop exits, and that Runnable runs first when this
                    // task is dispatched again.
                    i = i + 1;
                } while (i < 16);
                // Yield to the scheduler after a batch of tasks
                A6.l_2 scheduler = dispatcher.c;
                scheduler.getClass();
                // The same instance is handed back to dispatcher.c together with the dispatcher,
                // carrying the pending payload.
                scheduler.a0(dispatcher, this);
                return;
            // Every kind not listed above, including negative values, lands here; source must be a
            // z1.j_2 and payload a Drawable.
            default:
                ((z1.j_2) source).j((Drawable) payload);
        }
    }

    /**
     * The boolean flag is not stored; the only difference from the other two-object constructor is
     * that payload comes before source.
     */
    public DispatchRunnable(Object payload, Object source, int kind, boolean flag) {
        this.kind =kind;
        this.payload= payload;
        this.source=source;
    }

    public DispatchRunnable(Object source, int kind,Object payload1) {
        this.kind = kind;
        this.source = source;
        this.payload=payload1;
    }
   /**
    * The boolean parameter is not used; kind is fixed at 4.
    */
   public DispatchRunnable( SwipeDismissBehavior source, View payload,boolean b) {
        this.kind = 4;
        this.source = source;
        this.payload = payload;
    }

   /**
    * The kind parameter is not used; the stored kind is always 6.
    */
   public DispatchRunnable( ItemTouchHelper source, ItemTouchHelper.RecoverAnimation payload,int kind) {
        this.kind = 6;
        this.source = source;
        this.payload = payload;
    }

}
