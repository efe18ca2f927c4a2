// Stand-in for RxJava 2's Disposable (io.reactivex.disposables): b = dispose.
package io.reactivex.disposables;

public interface Disposable {
    void b();

    boolean isDisposed();
}
