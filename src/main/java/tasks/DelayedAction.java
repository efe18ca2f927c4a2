/*
 * Shows a three-button rating dialog over the given activity unless that activity is already
 * finishing. Whichever button is pressed, the current wall-clock time is written to the rate
 * preferences, and only the positive button then launches a view intent for the app's store
 * listing, built from the context's package name.
 */
package tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Date;

import app.ads2.MediaTrackReader;

/**
 * Kind 11: the share screen's rate prompt, posted once the launch and time thresholds are met. Any
 * answer stores the remind time, so the prompt waits at least a day; "rate" also opens the app's
 * store page.
 */
public final class DelayedAction implements Runnable {
    public final MediaTrackReader rate;
    public final int kind;
    public final Activity activity;

    public DelayedAction(MediaTrackReader rate, int kind, Activity activity) {
        this.rate = rate;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Being a posted runnable, it may run after the activity began finishing; in that case
        // nothing is shown and nothing is stored.
        if (activity.isFinishing()) {
            return;
        }
        // Preferences and the package name come from the context held in rate.buffer, while the
        // dialog and the store intent use activity.
        final Context context = (Context) rate.buffer;
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Mode 0 is MODE_PRIVATE and apply writes asynchronously; the stored value is
                // epoch milliseconds at the click.
                context.getSharedPreferences("android_rate_pref_file", 0).edit()
                        .putLong("android_rate_remind_interval", new Date().getTime()).apply();
                // Neutral and negative end here after the timestamp is saved, so all three buttons
                // defer the prompt the same way.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    activity.startActivity(intent);
                }
            }
        };
        // One listener serves all three buttons, and its which argument tells them apart.
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate It Now", answer)
                .setNeutralButton("Remind Me Later", answer)
                .setNegativeButton("No, Thanks", answer)
                .show();
    }
}
