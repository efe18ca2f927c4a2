package app.functional;

import app.core.FunctionBase;

/**
 * Declares no methods beyond those inherited from FunctionBase.
 */
public interface Filter extends FunctionBase {
}
