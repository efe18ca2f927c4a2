// Stand-in for the consent SDK (Google User Messaging Platform) internals: the main handler and background executor.
package d4;

import android.os.Handler;
import android.os.Looper;

public final class t_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final s_2 b = new s_2();

    private t_2() {
    }
}
