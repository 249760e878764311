/*
 * Sealed base whose timestamp holds wall-clock milliseconds at construction and stays mutable
 * afterwards.
 */
package com.bitmovin.player.core.events

internal sealed class Timestamped {
    var timestamp: Long = System.currentTimeMillis()
}
