// Stand-in for RxJava 2's Disposable (io.reactivex.disposables): b = dispose.
package M5;

public interface b_2 {
    void b();

    boolean isDisposed();
}
