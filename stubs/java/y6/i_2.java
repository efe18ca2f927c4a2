// Stand-in for kotlinx.coroutines' LimitedDispatcher (compile-level): c = the dispatcher under it,
// d0 = take the next queued task (null when none).
package y6;

import java.util.concurrent.ConcurrentLinkedQueue;

public class i_2 {
    public final A6.l_2 c;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public i_2(A6.l_2 dispatcher) {
        this.c = dispatcher;
    }

    public Runnable d0() {
        return queue.poll();
    }
}
