package app.core

import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fails a pending request that gets no answer in time: the action runs when the time is up, and
 * the first cancel(), by the answer or by the action, wins.
 */
class RequestTimeout(private val handler: Handler, private val timeoutMillis: Long = 60_000L) {
    private val pending = AtomicBoolean(false)
    private var onTimeout: Runnable? = null

    fun start(action: () -> Unit) {
        pending.set(true)
        val runnable = Runnable { action() }
        onTimeout = runnable
        handler.postDelayed(runnable, timeoutMillis)
    }

    /** True when the request was still waiting, so its answer is to be delivered. */
    fun cancel(): Boolean {
        onTimeout?.let { handler.removeCallbacks(it) }
        return pending.compareAndSet(true, false)
    }
}
