package measurement;

import java.util.concurrent.Executor;

/**
 * An Executor whose mode, fixed at construction, picks where each task runs.
 */
public final class DirectOrMainExecutor implements Executor {
    public final int mode;

    public DirectOrMainExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 runs the task on the calling thread, any other mode hands it to the shared executor
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                q.a.E().a.b.execute(runnable);
                return;
        }
    }
}
