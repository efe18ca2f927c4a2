// Stand-in for kotlinx.coroutines' CoroutineDispatcher: a0 = dispatch(context, block), here run on
// a daemon thread (compile-level: only kotlinx internals in DispatchRunnable reach it).
package A6;

public class l_2 {
    public void a0(Object context, Runnable block) {
        Thread thread = new Thread(block, "kotlinx-dispatch");
        thread.setDaemon(true);
        thread.start();
    }
}
