// Stand-in for kotlinx.coroutines' CoroutineScope: the dispatcher its coroutines run on.
package async;

public final class TaskScope {
    public final DispatcherPool dispatcher;

    public TaskScope(DispatcherPool dispatcher) {
        this.dispatcher = dispatcher;
    }
}
