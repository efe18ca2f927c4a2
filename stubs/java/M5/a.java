// Stand-in for RxJava 2's CompositeDisposable (io.reactivex.disposables), as R8 left it with a kind
// number (0 here): a = add, b() = dispose (disposes every held item and refuses new ones),
// field b = disposed, field c = the held items, g = dispose every item of a set.
package M5;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;

public final class a implements Disposable {
    public volatile boolean b;
    public OpenHashSet c;
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    public boolean a(Disposable disposable) {
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (c == null) {
                        c = new OpenHashSet();
                    }
                    c.add(disposable);
                    return true;
                }
            }
        }
        disposable.b();
        return false;
    }

    @Override
    public void b() {
        if (b) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (b) {
                return;
            }
            b = true;
            set = c;
            c = null;
        }
        g(set);
    }

    @Override
    public boolean isDisposed() {
        return b;
    }

    public static void g(OpenHashSet set) {
        if (set == null) {
            return;
        }
        for (Disposable disposable : set.keys()) {
            try {
                disposable.b();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
