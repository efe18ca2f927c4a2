package app.player.media;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solderio.video.maker.other.Application;

import app.ui.CallbackDispatcher2;

/**
 * Kind 1 is the splash screen's handler callback: message -1 (sent 4500 ms after startup) shows the
 * app-open ad when one is ready, and the splash then opens StartActivity.
 */
public final class MediaListener implements Handler.Callback {
    public final int kind;
    public final Activity activity;

    public MediaListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != -1) {
            return false;
        }
        Application application = (Application) activity.getApplication();
        application.appOpenAdManager.showAdIfAvailable(activity, new CallbackDispatcher2(3, activity));
        return true;
    }
}
