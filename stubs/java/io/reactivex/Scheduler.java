// Stand-in for RxJava 2's Scheduler (io.reactivex): scheduleDirect runs a task once on the
// scheduler (disposing it first keeps it from running); createWorker gives an executor that runs
// its tasks one after another, in order, on the scheduler's threads.
package io.reactivex;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;

public abstract class Scheduler {
    protected abstract void execute(Runnable task);

    public Disposable scheduleDirect(Runnable run) {
        DirectTask task = new DirectTask(run);
        execute(task);
        return task;
    }

    /**
     * Gives a plain Executor, unlike RxJava, whose createWorker returns a Scheduler.Worker with
     * schedule and dispose.
     */
    public Executor createWorker() {
        return new SerialExecutor(this::execute);
    }

    static final class DirectTask implements Runnable, Disposable {
        private final Runnable run;
        private final AtomicBoolean disposed = new AtomicBoolean();

        DirectTask(Runnable run) {
            this.run = run;
        }

        @Override
        public void run() {
            if (!disposed.get()) {
                run.run();
            }
        }

        @Override
        public void b() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    static final class SerialExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor base;
        private Runnable active;

        SerialExecutor(Executor base) {
            this.base = base;
        }

        @Override
        public synchronized void execute(Runnable task) {
            tasks.offer(() -> {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                base.execute(active);
            }
        }
    }
}
