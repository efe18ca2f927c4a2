package app.functional;

import app.core.FunctionBase;

/**
 * One-argument function whose input and result are untyped Objects.
 */
public interface Transformer extends FunctionBase {
    Object invoke(Object obj);
}
