// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers): a_2 = mainThread(),
// the scheduler of the main looper.
package L5;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final e_2 a_2 = new e_2(new Handler(Looper.getMainLooper()));

    private b_2() {
    }
}
