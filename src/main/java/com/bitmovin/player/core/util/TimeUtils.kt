package com.bitmovin.player.core.util

/** Conversions between the player's seconds and ExoPlayer's milli- and microseconds. */
object TimeUtils {
    @JvmStatic fun toSeconds(millis: Long): Double = millis / 1000.0
    @JvmStatic fun millisToSeconds(millis: Long): Double = millis / 1000.0
    @JvmStatic fun fromMicroseconds(micros: Long): Double = micros / 1_000_000.0
    @JvmStatic fun toMicroseconds(seconds: Double): Long = (seconds * 1_000_000).toLong()
    @JvmStatic fun secondsToMicros(seconds: Double): Long = (seconds * 1_000_000).toLong()
    @JvmStatic fun toMilliseconds(seconds: Double): Long = (seconds * 1000).toLong()
    /** Microseconds to milliseconds. */
    @JvmStatic fun toMillis(micros: Long): Long = micros / 1000
    /** Seconds to milliseconds. */
    @JvmStatic fun toMillis(seconds: Double): Long = (seconds * 1000).toLong()
    /** The metadata schedule counts in milliseconds. */
    @JvmStatic fun toTicks(seconds: Double): Long = (seconds * 1000).toLong()
    @JvmStatic fun toTicks(millis: Long): Long = millis
    /** Seconds to the milliseconds an ad SDK's progress updates take. */
    @JvmStatic fun toVideoTime(seconds: Double): Long = (seconds * 1000).toLong()
}
