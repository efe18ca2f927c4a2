// Stand-in for a first-draw watcher interface (library not identified): compile-level only.
package drawwatch;

import base.BaseActivity;

public interface ActivityWatcher {
    void watch(BaseActivity activity);
}
