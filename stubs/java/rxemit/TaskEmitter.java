// Stand-in for RxJava 2's ObservableCreate.CreateEmitter (io.reactivex.internal.operators
// .observable): observer = the subscriber; the sources call observer.onNext / onComplete themselves
// while get() is not DISPOSED, and onError here.
package rxemit;

import java.util.concurrent.atomic.AtomicReference;

import rxsource.ResultObserver;
import rxstate.DisposeState;
import io.reactivex.disposables.Disposable;

public final class TaskEmitter extends AtomicReference<Disposable> implements Disposable {
    public final ResultObserver observer;

    public TaskEmitter(ResultObserver observer) {
        this.observer = observer;
    }

    public void onNext(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (!isDisposed()) {
            observer.onNext(value);
        }
    }

    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (!isDisposed()) {
            try {
                observer.onError(error);
            } finally {
                b();
            }
        } else {
            // The real emitter passes an error it cannot deliver to RxJavaPlugins.onError; this
            // stub only prints the stack trace.
            error.printStackTrace();
        }
    }

    public void onComplete() {
        if (!isDisposed()) {
            try {
                observer.onComplete();
            } finally {
                b();
            }
        }
    }

    @Override
    public void b() {
        DisposeState.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposeState.DISPOSED;
    }
}
