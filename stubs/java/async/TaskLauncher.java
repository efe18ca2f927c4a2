// Stand-in for kotlinx.coroutines' builders as the code calls them: scopeOf = CoroutineScope(
// dispatcher), launch = launch$default(scope, context, start, block, mask): the block (a suspend
// lambda of arity 2) runs on the scope's dispatcher with the scope as receiver and a completion
// that records how it ended; a failure is reported to the thread's uncaught-exception handler,
// as a launched coroutine does.
package async;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static TaskScope scopeOf(DispatcherPool dispatcher) {
        return new TaskScope(dispatcher);
    }

    public static Job launch(TaskScope scope, Object context, int start, Function2 block, int mask) {
        Job job = new Job();
        scope.dispatcher.dispatch(() -> {
            try {
                Object outcome = block.invoke(scope, job);
                // A body that did not suspend hands back its value at once.
                if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    job.resumeWith(outcome);
                }
            } catch (Throwable error) {
                job.resumeWith(kotlin.ResultKt.createFailure(error));
            }
        });
        return job;
    }

    /** The launched coroutine: its completion, joinable. */
    public static final class Job implements Continuation<Object> {
        private final CountDownLatch done = new CountDownLatch(1);
        public volatile Object outcome;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (done.getCount() == 0) {
                return;
            }
            outcome = result;
            done.countDown();
            if (result instanceof kotlin.Result.Failure) {
                Throwable error = ((kotlin.Result.Failure) result).exception;
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        }

        public void join() throws InterruptedException {
            done.await();
        }
    }
}
