// Stand-in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables): DISPOSED marks a
// disposed reference; dispose swaps it in and disposes what was there. The code also named it
// O5.a; its callers now use this name.
package rxstate;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposeState implements M5.b_2 {
    DISPOSED;

    public static boolean dispose(AtomicReference<M5.b_2> field) {
        M5.b_2 current = field.get();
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
