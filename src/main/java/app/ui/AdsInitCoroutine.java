/*
 * Runs the ads runtime's one-time initialization as a coroutine body, launched from
 * StartupCallback.onConsentGathered. invoke builds a fresh instance through create and calls
 * resume directly with Unit, so the whole body runs at once and never suspends. resume uses
 * AdsRuntime's initLock to decide whether to start, join or skip initialization. It then holds
 * settingsLock while it wires the service and picks the thread that runs startInitialization.
 */
package app.ui;

import android.os.RemoteException;

import com.solderio.video.maker.activity.MainActivity;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.pl_2;

import adclient.AdsRuntime;
import adrequest.FlagRegistry;
import adclient.InitRunnable;
import adutil.AdExecutors;
import adutil.Logger;
import async.TaskScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendTask;

public final class AdsInitCoroutine extends SuspendTask implements Function2 {
    /**
     * Context handed to the runtime; create copies it into every new instance.
     */
    public final MainActivity activity;

    public AdsInitCoroutine(MainActivity activity, Continuation handle) {
        super(2, handle);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation handle, Object obj) {
        return new AdsInitCoroutine(this.activity, handle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        Continuation handle = (Continuation) obj2;
        // A new instance is made for each call, so the continuation passed in here is the one
        // bound to this run.
        AdsInitCoroutine adsInitCoroutine = (AdsInitCoroutine) create(handle, scope);
        Unit done = Unit.INSTANCE;
        // The body runs during this call, so by the time Unit is returned, initialization has been
        // started, queued or skipped.
        adsInitCoroutine.resume(done);
        return done;
    }

    @Override
    public final Object resume(Object obj) {
        // Rethrows if the value passed in carries a failure; Unit passes through.
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        InitCompleteListener listener = new InitCompleteListener();
        AdsRuntime instance = AdsRuntime.getInstance();
        // The check and the flag set share one lock, so two concurrent callers cannot both start:
        // the second sees initializing and only queues its listener.
        synchronized (instance.initLock) {
            // Already initializing or done: only register the listener or query the status
            if (instance.initializing) {
                instance.initListeners.add(listener);
                return Unit.INSTANCE;
            }
            if (instance.initialized) {
                // In this case the listener created above is never added.
                instance.getStatus();
                return Unit.INSTANCE;
            }
            instance.initializing = true;
            instance.initListeners.add(listener);
        }
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // This is the same lock onConsentGathered holds while it swaps requestSettings, so the
        // service is configured without a concurrent replacement.
        synchronized (instance.settingsLock) {
            try {
                // ensureService must come first because the two set calls go through
                // instance.service. A RemoteException from these calls is only logged, and
                // initialization still goes ahead.
                instance.ensureService(activity);
                instance.service.setInitCallback(new pl_2(1, instance));
                instance.service.setAdapterFactory(new ka());
                instance.requestSettings.getClass();
                instance.requestSettings.getClass();
            } catch (RemoteException unused) {
                Logger.log(5);
            }
            g7.a(activity);
            // Both checks also need the same FlagRegistry key to be true, and the first match
            // wins. InitRunnable goes to the background executor with argument 0, otherwise to the
            // worker executor with 1. If neither holds, startInitialization runs on the thread
            // running this coroutine.
            if (((Boolean) G7.a.s()).booleanValue() && ((Boolean) FlagRegistry.instance.store.read(g7.Ka)).booleanValue()) {
                Logger.debug("Initializing on bg thread");
                AdExecutors.background.execute(new InitRunnable(instance, activity, 0));
            } else {
                if (((Boolean) G7.b.s()).booleanValue() && ((Boolean) FlagRegistry.instance.store.read(g7.Ka)).booleanValue()) {
                    AdExecutors.worker.execute(new InitRunnable(instance, activity, 1));
                } else {
                    Logger.debug("Initializing on calling thread");
                    instance.startInitialization(activity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
