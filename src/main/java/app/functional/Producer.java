/*
 * Kotlin function type that takes no arguments and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Producer extends Function {
    Object invoke();
}
