// Stand-in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables): DISPOSED marks a
// disposed reference; dispose swaps it in and disposes what was there.
package rxstate;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public enum DisposeState implements Disposable {
    DISPOSED;

    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.b();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
