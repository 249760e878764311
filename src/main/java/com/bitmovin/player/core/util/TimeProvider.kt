package com.bitmovin.player.core.util

/** The clock the core reads: [currentTime] in epoch milliseconds, and the [offset] that maps the
 *  device's elapsed-time clock onto it (currentTime = elapsed time + offset). */
interface TimeProvider {
    val currentTime: Long
    val offset: Long
}
