package app.ui;

import com.solderio.video.maker.activity.MainActivity;
import com.solderio.video.maker.other.Application;

import app.ads2.AdManager;

/**
 * Kind 1 runs on the splash screen once the startup config is read: when the config turns the
 * app-open ad on, it starts loading it, so it can show when the splash moves on.
 */
public final class MainUiTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainUiTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (AdManager.enabled) {
            ((Application) activity.getApplication()).appOpenAdManager.loadAd(activity);
        }
    }
}
