package app.functional;

import kotlin.Function;

/**
 * Two-argument function whose arguments and result are untyped, so callers cast them.
 */
public interface Combiner extends Function {
    Object apply(Object obj, Object obj2);
}
