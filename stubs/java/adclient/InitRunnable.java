// Stand-in for the ads SDK (Google Mobile Ads) internals: runs the initialization on an executor.
package adclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsRuntime runtime;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsRuntime runtime, Context context, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        runtime.startInitialization(context);
    }
}
