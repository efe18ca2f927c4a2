// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (compile-level): q =
// initCancellability, p = getResult (the suspension marker until resumed), y = resume with a
// value.
package t6;

public final class f_2 {
    public final int resumeMode;
    public final Object delegate;
    private volatile Object result = d6.a.COROUTINE_SUSPENDED;

    public f_2(int resumeMode, Object delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void q() {
    }

    public Object p() {
        return result;
    }

    public void y(Object value) {
        result = value;
    }
}
