// Stand-in for RxJava 2's ObservableSubscribeOn (io.reactivex.internal.operators.observable): the
// subscription to the source (and so the source's work) runs on the scheduler.
package R5;

import java.util.concurrent.atomic.AtomicReference;

import rxsource.ResultObserver;
import rxstate.DisposeState;

public final class g_2 extends Y3.f_2 {
    public final Y3.f_2 source;
    public final K5.f_2 scheduler;

    public g_2(Y3.f_2 source, K5.f_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(ResultObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        observer.onSubscribe(parent);
        parent.task.set(scheduler.scheduleDirect(() -> source.w(parent)));
    }

    static final class SubscribeOnObserver implements ResultObserver, M5.b_2 {
        final ResultObserver downstream;
        final AtomicReference<M5.b_2> upstream = new AtomicReference<>();
        final AtomicReference<M5.b_2> task = new AtomicReference<>();

        SubscribeOnObserver(ResultObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(M5.b_2 disposable) {
            if (!upstream.compareAndSet(null, disposable)) {
                disposable.b();
            }
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void b() {
            DisposeState.dispose(upstream);
            DisposeState.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            return upstream.get() == DisposeState.DISPOSED;
        }
    }
}
