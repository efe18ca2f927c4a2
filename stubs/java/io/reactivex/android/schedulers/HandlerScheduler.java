// Stand-in for RxAndroid's HandlerScheduler (io.reactivex.android.schedulers): runs tasks by
// posting them to its handler.
package io.reactivex.android.schedulers;

import android.os.Handler;
import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void execute(Runnable task) {
        handler.post(task);
    }
}
