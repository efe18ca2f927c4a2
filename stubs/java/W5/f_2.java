// Stand-in for RxJava 2's Schedulers (io.reactivex.schedulers): a = io(), a scheduler on a pool of
// daemon threads that grows as needed.
package W5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {
    public static final K5.f_2 a = new IoScheduler();

    private f_2() {
    }

    static final class IoScheduler extends K5.f_2 {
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
