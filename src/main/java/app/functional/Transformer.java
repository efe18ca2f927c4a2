/*
 * Kotlin function type mapping one Object argument to an Object result.
 */
package app.functional;

import kotlin.Function;

public interface Transformer extends Function {
    Object invoke(Object obj);
}
