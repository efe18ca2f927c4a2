package app.functional;

import app.core.FunctionBase;

/**
 * Zero-argument function returning an untyped value that callers must cast.
 */
public interface Producer extends FunctionBase {
    Object invoke();
}
