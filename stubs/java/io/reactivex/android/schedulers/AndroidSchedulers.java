// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers): a_2 = mainThread(),
// the scheduler of the main looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

public final class AndroidSchedulers {
    public static final HandlerScheduler a_2 = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    private AndroidSchedulers() {
    }
}
