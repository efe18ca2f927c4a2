// Stand-in for the ads SDK (Google Mobile Ads) internals: the SDK's executors (daemon threads).
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(AdExecutors::daemon);
    public static final Executor worker = Executors.newSingleThreadExecutor(AdExecutors::daemon);

    private AdExecutors() {
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }
}
