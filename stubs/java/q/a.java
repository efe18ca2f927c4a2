// Stand-in for androidx.arch.core: ArchTaskExecutor (its delegate's disk-IO executor).
package q;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a {
    private static final a instance = new a();

    public final Delegate a = new Delegate();

    public static a E() {
        return instance;
    }

    public static final class Delegate {
        public final Executor b = Executors.newFixedThreadPool(4, task -> {
            // Every disk-IO thread gets the same name here, while the library numbers each one.
            Thread thread = new Thread(task, "arch_disk_io");
            thread.setDaemon(true);
            return thread;
        });
    }
}
