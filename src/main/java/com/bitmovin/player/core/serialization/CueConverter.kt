/*
 * Float.MIN_VALUE is treated as unset in each float field read here: line, position and size.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.media.subtitle.vtt.VttLine
import com.bitmovin.player.media.subtitle.vtt.VttProperties

/** Gives the WebVTT settings of a cue to the web UI; unset values take WebVTT's defaults. */
internal object CueConverter {
    @JvmStatic
    fun convert(cue: Cue): VttProperties {
        // An unset line gives Auto. A Fraction line is scaled to percent, so 0.9 gives 90; any
        // other line type passes its value unchanged.
        val line = if (cue.line == Float.MIN_VALUE) VttLine.Auto else VttLine.LineValue(
            if (cue.lineType == Cue.LineType.Fraction) cue.line * 100f else cue.line
        )
        // Position 0.25 becomes 25.0 and an unset position stays null. Size 0.5 becomes 50.0 and
        // an unset size becomes 100.0. An unmapped lineAnchor falls back to start.
        return VttProperties(
            line = line,
            lineAlign = anchorName(cue.lineAnchor) ?: "start",
            position = if (cue.position == Float.MIN_VALUE) null else cue.position * 100.0,
            positionAlign = anchorName(cue.positionAnchor),
            size = if (cue.size == Float.MIN_VALUE) 100.0 else cue.size * 100.0,
            vertical = when (cue.verticalType) {
                Cue.VerticalType.RightToLeft -> "rl"
                Cue.VerticalType.LeftToRight -> "lr"
                else -> null
            },
        )
    }

    /**
     * Middle is written as center, the WebVTT keyword; any other unlisted anchor gives null.
     */
    private fun anchorName(anchor: Cue.AnchorType): String? = when (anchor) {
        Cue.AnchorType.Start -> "start"
        Cue.AnchorType.Middle -> "center"
        Cue.AnchorType.End -> "end"
        else -> null
    }
}
