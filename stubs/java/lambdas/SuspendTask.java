// Stand-in for the Kotlin compiler's SuspendLambda (kotlin.coroutines.jvm.internal), the base of a
// suspend lambda: arity, the completion continuation, create(completion, receiver) = a fresh copy
// bound to that completion, resume(result) = invokeSuspend. resumeWith runs the body and hands
// its outcome (or failure) to the completion.
package lambdas;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendTask implements Continuation<Object> {
    public final int arity;
    public final Continuation completion;

    public SuspendTask(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object resume(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = resume(result);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
