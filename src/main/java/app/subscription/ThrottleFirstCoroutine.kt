/*
 * Runs action at once, then suspends for delayMillis, so run returns only after the pause.
 */
package app.subscription

import kotlinx.coroutines.delay

// Throttle First Coroutine
class ThrottleFirstCoroutine(
    private val action: () -> Unit,
    private val delayMillis: Long
) {
    suspend fun run() {
        action()
        delay(delayMillis)
    }
}
