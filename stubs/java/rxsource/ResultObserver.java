// Stand-in for RxJava 2's Observer (io.reactivex).
package rxsource;

import io.reactivex.disposables.Disposable;

public interface ResultObserver {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
