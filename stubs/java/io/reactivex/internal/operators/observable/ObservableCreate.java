// Stand-in for RxJava 2's ObservableCreate (io.reactivex.internal.operators.observable): each
// subscription gets a TaskEmitter, handed first to the observer (onSubscribe) and then to the
// source; a throw from the source becomes onError.
package io.reactivex.internal.operators.observable;

import rxemit.TaskEmitter;
import rxsource.EmitterSource;
import rxsource.ResultObserver;

public final class ObservableCreate extends Y3.f_2 {
    public final EmitterSource source;

    public ObservableCreate(EmitterSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ResultObserver observer) {
        TaskEmitter emitter = new TaskEmitter(observer);
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }
}
