// Stand-ins for the analytics collector's retry queue (com.bitmovin.analytics.retryBackend), which is
// not served: samples are ordered by when they are due, and the backend sends nothing.
package com.bitmovin.analytics.retryBackend

/** A sample kept to be sent again at [scheduledTime] (ms). */
class RetrySample<T>(val eventData: T, var totalTime: Long, var scheduledTime: Long, var retry: Int)

object RetryQueue {
    /** Orders samples by due time, earliest first. */
    @JvmStatic
    fun a(first: RetrySample<*>, second: RetrySample<*>): Int = first.scheduledTime.compareTo(second.scheduledTime)
}

class RetryBackend {
    var sent: Int = 0
        private set

    companion object {
        /** Runs a retry round: the stand-in has no server, so it only counts the round. */
        @JvmStatic
        fun a(backend: RetryBackend) {
            backend.sent++
        }
    }
}
