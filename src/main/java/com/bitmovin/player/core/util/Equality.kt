package com.bitmovin.player.core.util

import com.google.android.exoplayer2.util.MimeTypes as ExoMimeTypes

/** The core's small value helpers: time units and MIME types inferred from URLs. */
class Equality {
    companion object {
        /** Equality of two nullable values (the quality and audio trackers compare ids and bitrates with it). */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first == second

        /** Seconds (the API's unit) to milliseconds (ExoPlayer's live offsets). */
        @JvmStatic
        fun toTimeUnits(seconds: Double): Long = (seconds * 1000).toLong()

        /** Microseconds (ExoPlayer's manifest times) to seconds. */
        @JvmStatic
        fun microsToSeconds(micros: Long): Double = micros / 1_000_000.0

        /** A tag's timestamp (seconds, as the playlist writes it). */
        @JvmStatic
        fun parseTimestamp(timestamp: String): Double = timestamp.trim().toDouble()

        /** The value without one pair of surrounding [quote] characters. */
        @JvmStatic
        fun unquote(value: String, quote: Char): String = value.removeSurrounding(quote.toString())

        /** The subtitle MIME type of a URL's file extension, or null when the extension is not a subtitle format. */
        fun inferMimeType(url: String?): String? {
            val path = url?.substringBefore('?')?.substringBefore('#') ?: return null
            return when (path.substringAfterLast('.', "").lowercase()) {
                "vtt", "webvtt" -> ExoMimeTypes.TEXT_VTT
                "srt" -> ExoMimeTypes.APPLICATION_SUBRIP
                "ttml", "dfxp", "xml" -> ExoMimeTypes.APPLICATION_TTML
                else -> null
            }
        }
    }
}
