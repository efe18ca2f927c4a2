package app.functional;

import kotlin.Function;

/**
 * Declares no methods beyond those inherited from kotlin.Function.
 */
public interface Validator extends Function {
}
