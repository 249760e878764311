package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

/** The line of a WebVTT cue: "auto", or a line number or percentage. */
@Serializable
sealed class VttLine {
    @Serializable
    object Auto : VttLine()

    @Serializable
    data class LineValue(val number: Float) : VttLine()
}

/** The WebVTT settings of a cue. */
data class VttProperties @JvmOverloads constructor(
    val line: VttLine = VttLine.Auto,
    val lineAlign: String = "start",
    val position: Double? = null,
    val positionAlign: String? = null,
    val size: Double = 100.0,
    val align: String = "center",
    val vertical: String? = null,
)
