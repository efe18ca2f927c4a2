// Stand-in for the decor-view draw listener of a first-draw watcher (library not identified):
// compile-level only.
package drawwatch;

import android.view.View;
import android.view.ViewTreeObserver;

public class DecorDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Object watcher;
    public final View decorView;

    public DecorDrawListener(Object watcher, View decorView) {
        this.watcher = watcher;
        this.decorView = decorView;
    }

    @Override
    public void onDraw() {
    }
}
