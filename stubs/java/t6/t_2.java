// Stand-in for kotlinx.coroutines' top-level helpers as its internals call them (compile-level):
// a = CoroutineScope(context), c = async(scope, block), k = handleCoroutineException.
package t6;

public final class t_2 {
    private t_2() {
    }

    public static Object a(Object context) {
        return context;
    }

    public static Object c(Object scope, Object block) {
        return block;
    }

    public static void k(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
