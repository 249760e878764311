package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread and returns its result once it and every coroutine it launched
 * have finished.
 */
suspend fun <T> executeSuspend(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Default, block)
