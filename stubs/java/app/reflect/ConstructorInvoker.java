// Stand-in for an R8-merged library helper (not identified) used under two names:
// app.reflect.ConstructorInvoker(int, Constructor), the Job a ConstructorHandle holds, and
// ObjectWrapper's kind-18 cache (support.ConstructorInvoker(16)) that its CachingLoader keeps.
// Compile-level only; no app job reaches it.
package app.reflect;

import java.lang.reflect.Constructor;

import app.task.Job;

public final class ConstructorInvoker implements Job {
    public final int kind;
    public Constructor constructor;

    public ConstructorInvoker(int kind) {
        this.kind = kind;
    }

    public ConstructorInvoker(int kind, Constructor constructor) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public Object execute(Object... args) {
        return null;
    }
}
