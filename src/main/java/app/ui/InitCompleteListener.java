package app.ui;

import adclient.InitListener;
import adclient.InitStatus;

/**
 * Listener given to the ads SDK initialization started by AdsInitCoroutine. Nothing waits on it.
 */
public final class InitCompleteListener implements InitListener {
    @Override
    public void onInitializationComplete(InitStatus status) {
    }
}
