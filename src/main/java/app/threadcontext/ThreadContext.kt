package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned itself instead of a count
private val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A lone element stored earlier is not an Int, so it counts as 1: 0, then element, then 2,
        // then 3.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}
/**
 * Yields 0 for no elements, the element itself for exactly one, otherwise the count; never null
 * since the fold starts at 0.
 */
internal fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0, countAll)!!

private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }

private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        // The old value shares its element's index so restore can pair them.
        val oldValue = element.updateThreadContext(state.context)
        val index = state.index
        state.values[index] = oldValue
        state.index = index + 1
        state.elements[index] = element
    }
    state
}

/**
 * Updates all [ThreadContextElement]s of the specified [context] and returns their previous
 * values, or [NO_THREAD_ELEMENTS] if there are no elements.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means elements are counted here; a previous count skips that fold.
    val contextState = oldState ?: threadContextElements(context)
    return when {
        contextState === 0 -> NO_THREAD_ELEMENTS
        contextState is Int -> context.fold(ThreadState(context, contextState), updateState)
        else -> {
            // Exactly one element: its old value is returned directly, and restore finds it again
            // by findOne.
            @Suppress("UNCHECKED_CAST")
            (contextState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

/**
 * Restores all [ThreadContextElement]s of the specified [context] using
 * the old state returned by [updateThreadContext].
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in reverse order of the update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}
