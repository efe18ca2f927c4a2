/*
 * Starts a thread when constructed, and that thread waits up to timeoutMillis on a one-count
 * latch. If the wait runs out or is interrupted, it cancels the pipeline and sets timedOut.
 * Counting the latch down in time ends the thread with no cancel. The pipeline is held weakly, so
 * a collected one is skipped.
 */
package util.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final WeakReference target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
	public boolean timedOut;

    public TimeoutWatchdog(Pipeline target, long timeoutMillis) {
        this.target = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        WeakReference targetRef = target;
		try {
            // await returns false only when the time runs out before the count reaches zero.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                Pipeline pipeline = (Pipeline) targetRef.get();
                if (pipeline != null) {
                    pipeline.cancel();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            Pipeline pipeline = (Pipeline) targetRef.get();
            if (pipeline != null) {
                pipeline.cancel();
                timedOut = true;
            }
        }
    }
}
