/*
 * Handles the two buttons of MainActivity's dialog: which 0 retries and any other value closes the
 * app. A retry with a network either sends an ApiRequest whose success and error both go to new
 * StartupCallback instances, or moves straight to StartActivity when promo items are already
 * loaded.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.activity.StartActivity;

import network.RequestQueues;

public final class DialogClickListener implements View.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.which) {
            case 0:
                if (activity.isNetworkAvailable()) {
                    activity.dialog.dismiss();
                    // An empty list means no server response has been parsed yet;
                    // StartupCallback.onResponse is what fills it.
                    if (MainActivity.listDataArrayListMain.size() == 0) {
                        StartupCallback listener = new StartupCallback(activity);
                        StartupCallback errorListener = new StartupCallback(activity);
                        ApiRequest request = new ApiRequest(activity, listener, errorListener);
                        RequestQueues.newQueue(activity).add(request);
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, StartActivity.class));
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        activity.finish();
                        return;
                    }
                }
                // Without a network the dialog is left open and only a toast is shown, so the user
                // can press retry again.
                Toast.makeText(activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                activity.dialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task.
                activity.finishAffinity();
                return;
        }
    }
}
