// Stand-in for RxJava 2's Schedulers (io.reactivex.schedulers): a = io(), a scheduler on a pool of
// daemon threads that grows as needed.
package io.reactivex.schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler a = new IoScheduler();

    private Schedulers() {
    }

    static final class IoScheduler extends Scheduler {
        private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "RxCachedThreadScheduler");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        protected void execute(Runnable task) {
            pool.execute(task);
        }
    }
}
