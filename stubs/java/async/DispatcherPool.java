// Stand-in for kotlinx.coroutines' Dispatchers: background = Dispatchers.Default, a pool of
// daemon threads as many as the processors.
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherPool {
    public static final DispatcherPool background = new DispatcherPool("DefaultDispatcher-worker", Math.max(2, Runtime.getRuntime().availableProcessors()));

    public final ExecutorService executor;

    private DispatcherPool(String name, int threads) {
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
