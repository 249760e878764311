package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.logging.InternalLogger
import java.util.regex.Pattern

/**
 * Tries to convert the given position to an absolute time value in seconds.
 * It parses a position string to calculate the time in seconds.
 * The position can be specified as "pre", "post", a percentage, or a time string in the format "HH:MM:SS(.NNN)".
 * pre has no starting point, therefore it will be converted to 0.0.
 * post is converted to the given duration.
 *
 * @param duration The total duration of the content.
 * @return The calculated time in seconds, or null if the format is not supported or the duration needed for a percentage is unknown
 */
internal fun AdItem.convertPositionToTime(duration: Double?): Double? {
    // Check if the position string matches one of the expected formats
    val regex = Pattern.compile("pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?", Pattern.CASE_INSENSITIVE)
    // The whole string must match, and "pre" and "post" match in any case.
    if (!regex.matcher(position).matches()) {
        InternalLogger.debug("The format of the position string is not supported for conversion to a time")
        return null
    }

    return when {
        position.equals("post", ignoreCase = true) -> duration
        position.equals("pre", ignoreCase = true) -> 0.0
        position.contains("%") -> {
            // Percentages are capped at 100. For example, "50%" with a duration of 120 gives 60.0.
            // "0%" gives 0.0 even when the duration is unknown.
            val percentage = position.dropLast(1).toDouble().coerceAtMost(100.0) / 100.0
            if (percentage == 0.0) 0.0 else duration?.let { it * percentage }
        }
        else -> position.split(":").takeLast(3).fold(0.0) { acc, s ->
            acc * 60 + s.toDouble()
        }
    }
}
