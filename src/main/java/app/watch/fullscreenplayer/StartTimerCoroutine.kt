/*
 * Counts down from durationMs in steps of intervalMs, calling onTick with the remaining time
 * before each wait and onFinish at the end.
 */
package app.watch.fullscreenplayer

import kotlinx.coroutines.delay

class StartTimerCoroutine(
    private val durationMs: Long,
    private val onTick: (Long) -> Unit,
    private val intervalMs: Long,
    private val onFinish: () -> Unit
) {

    suspend operator fun invoke() {
        var currentDuration = durationMs
        // Example: 2500 with 1000 ticks 2500, 1500 and 500, then finishes; a non-positive duration
        // finishes at once.
        while (currentDuration > 0) {
            onTick(currentDuration)
            delay(intervalMs)
            currentDuration -= intervalMs
        }
        onFinish()
    }
}
