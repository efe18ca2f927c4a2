// Stand-in for RxJava 2's Observer (io.reactivex). The code also named it K5.c_2 (e = onNext,
// d = onSubscribe, a = onComplete); its callers now use this name.
package rxsource;

import io.reactivex.disposables.Disposable;

public interface ResultObserver {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
