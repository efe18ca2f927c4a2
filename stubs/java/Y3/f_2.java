// Stand-in for two classes R8 merged under one name:
// - RxJava 2's Observable (io.reactivex) as app/ui/TrimClickListener and TrimVideoActivity use it:
//   p = observeOn(scheduler), w = subscribe(observer); operators override subscribeActual;
// - ViewPropertyAnimatorListenerAdapter (androidx.core.view) as app/anim uses it: empty a / b / c
//   (end, cancel, start) for subclasses to override.
package Y3;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rxsource.ResultObserver;
import rxstate.DisposeState;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class f_2 implements S.O_2 {
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    /**
     * Throws by default, whereas RxJava's Observable declares subscribeActual abstract.
     */
    protected void subscribeActual(ResultObserver observer) {
        throw new UnsupportedOperationException("not an observable");
    }

    public final void w(ResultObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public final f_2 p(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ObserveOn(this, scheduler);
    }

    /** observeOn: every event reaches the observer through one worker of the scheduler, in order. */
    static final class ObserveOn extends f_2 {
        private final f_2 source;
        private final Scheduler scheduler;

        ObserveOn(f_2 source, Scheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(ResultObserver observer) {
            source.w(new ObserveOnObserver(observer, scheduler.createWorker()));
        }
    }

    static final class ObserveOnObserver implements ResultObserver, Disposable {
        private final ResultObserver downstream;
        private final Executor worker;
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        private final AtomicBoolean done = new AtomicBoolean();
        private volatile boolean disposed;

        ObserveOnObserver(ResultObserver downstream, Executor worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (upstream.compareAndSet(null, disposable)) {
                downstream.onSubscribe(this);
            } else {
                // A second upstream is disposed quietly; RxJava's observeOn also reports it as a
                // protocol violation.
                disposable.b();
            }
        }

        @Override
        public void onNext(Object value) {
            if (done.get()) {
                return;
            }
            // Posts one task per value, where RxJava queues values and drains them from one
            // scheduled task.
            worker.execute(() -> {
                if (!disposed) {
                    downstream.onNext(value);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            if (!done.compareAndSet(false, true)) {
                return;
            }
            worker.execute(() -> {
                if (!disposed) {
                    disposed = true;
                    downstream.onError(error);
                }
            });
        }

        @Override
        public void onComplete() {
            if (!done.compareAndSet(false, true)) {
                return;
            }
            worker.execute(() -> {
                if (!disposed) {
                    disposed = true;
                    downstream.onComplete();
                }
            });
        }

        @Override
        public void b() {
            // Unlike RxJava's observeOn, disposing here does not dispose the scheduler's worker.
            disposed = true;
            DisposeState.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
