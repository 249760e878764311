/*
 * Suspends for delayMillis, then calls action with both stored arguments; cancelling it during the
 * wait skips the action.
 */
package app.subscription

import kotlinx.coroutines.delay

// Debounce Coroutine
class DebounceCoroutine(
    private val delayMillis: Long,
    private val action: (Any?, Any?) -> Unit,
    private val arg1: Any?,
    private val arg2: Any?
) {
    suspend fun run() {
        delay(delayMillis)
        action(arg1, arg2)
    }
}
