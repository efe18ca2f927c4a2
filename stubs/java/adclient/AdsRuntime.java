// Stand-in for the ads SDK (Google Mobile Ads) internals: the MobileAds runtime. Initialization
// completes at once and calls each listener on the main looper.
package adclient;

import adkit.RequestSettings;
import adsutil.UriLauncher;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public RequestSettings requestSettings = new RequestSettings(new ArrayList<>());
    public RuntimeService service;
    public final UriLauncher uriLauncher = new UriLauncher();

    public static AdsRuntime getInstance() {
        return instance;
    }

    public InitializationStatus getStatus() {
        return new InitializationStatus();
    }

    public void ensureService(Context context) {
        if (service == null) {
            // Only a local object is made; no remote service is bound, unlike the Mobile Ads SDK.
            service = new RuntimeService();
        }
    }

    public void startInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (initLock) {
            initializing = false;
            // Marked initialized without starting any mediation adapter, which the SDK does before
            // its callback.
            initialized = true;
            listeners = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        InitializationStatus status = getStatus();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : listeners) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
