package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Wraps [block] so that each call cancels the call still waiting before it: only the last call
 * made within DebouncedLaunchLambda's delay runs, in this scope, with that call's arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> CoroutineScope.debounce(block: (A, B) -> Unit): (A, B) -> Unit {
    val job = Ref.ObjectRef<Job>()
    return DebouncedLaunchLambda(job, this, block as (Any?, Any?) -> Unit) as (A, B) -> Unit
}
