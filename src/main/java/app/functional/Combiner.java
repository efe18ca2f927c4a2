package app.functional;

import app.core.FunctionBase;

/**
 * Two-argument function whose arguments and result are untyped, so callers cast them.
 */
public interface Combiner extends FunctionBase {
    Object apply(Object obj, Object obj2);
}
