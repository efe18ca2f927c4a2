// Stand-in for RxJava 2's ObservableSubscribeOn (io.reactivex.internal.operators.observable): the
// subscription to the source (and so the source's work) runs on the scheduler.
package io.reactivex.internal.operators.observable;

import java.util.concurrent.atomic.AtomicReference;

import rxsource.ResultObserver;
import rxstate.DisposeState;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ObservableSubscribeOn extends Y3.f_2 {
    public final Y3.f_2 source;
    public final Scheduler scheduler;

    public ObservableSubscribeOn(Y3.f_2 source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(ResultObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        observer.onSubscribe(parent);
        parent.task.set(scheduler.scheduleDirect(() -> source.w(parent)));
    }

    static final class SubscribeOnObserver implements ResultObserver, Disposable {
        final ResultObserver downstream;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();

        SubscribeOnObserver(ResultObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second upstream is only disposed here; RxJava also reports a protocol violation
            // unless the earlier one was disposed.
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
            // Reads upstream, unlike RxJava, which checks the scheduled task's reference.
            return upstream.get() == DisposeState.DISPOSED;
        }
    }
}
