/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus everything
 * added before it. Lookups walk the chain from newest to oldest, and fold visits oldest first.
 * Equality ignores order by comparing size and membership. minusKey rebuilds only the nodes it
 * must change.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext

/** A combined context consists of two contexts [left] and [element]. */
class CombinedContext(
    val element: ContextElement,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Recurses into left first, so for [A, B] the result is op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Loops instead of recursing, then hands the last, non-combined left its own lookup.
     */
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Matching sizes plus one-way containment make the comparison independent of element
        // order.
        return this === other || other is CombinedContext && other.size() == size() && containsAll(other)
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (!context.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is checked as an element in the same way as the nodes before it.
                return context.contains(next as ContextElement)
            }
        }
    }

    /**
     * Matches only when the other context holds an equal element under the same key.
     */
    private fun contains(element: ContextElement): Boolean = get(element.key) == element

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            // Reuses this node when nothing below changed, and returns the lone element when
            // everything else was removed.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for the element and the tail; e.g. C(c, C(b, a)) returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    override fun plus(context: CoroutineContext): CoroutineContext =
        com.bumptech.glide.c_2.C(this, context)
}
