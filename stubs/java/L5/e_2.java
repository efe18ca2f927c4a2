// Stand-in for RxAndroid's HandlerScheduler (io.reactivex.android.schedulers): runs tasks by
// posting them to its handler.
package L5;

import android.os.Handler;

public final class e_2 extends K5.f_2 {
    public final Handler handler;

    public e_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void execute(Runnable task) {
        handler.post(task);
    }
}
