package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.TrackType

data class SubtitleTrack @JvmOverloads constructor(
    override val url: String? = null,
    val mimeType: String? = null,
    override val label: String? = null,
    override val id: String,
    override val isDefault: Boolean = false,
    val language: String? = null,
    val isForced: Boolean = false,
    override val roles: List<MediaTrackRole> = emptyList(),
) : Track(url, TrackType.Text, label, id, isDefault, roles) {
    /** True for a forced track of another language than [other]'s. */
    fun isForcedSubtitleOtherThan(other: SubtitleTrack?): Boolean =
        isForced && other != null && language != other.language

    /** The track's controller: hands the track's calls to an external controller attached to it (subtitle3's handler attaches one to the selected track). */
    val controller: SubtitleTrackController = com.bitmovin.player.core.subtitle3.DelegatingSubtitleTrackController()
}

fun interface SubtitleLabeler {
    fun getLabelFor(subtitleTrack: SubtitleTrack): String?
}

/** Decides whether a subtitle track of the stream counts as forced (instead of the stream's own flag). */
fun interface ForcedSubtitleCallback {
    fun isForcedSubtitle(subtitleTrack: SubtitleTrack): Boolean
}

interface SubtitleTrackController {
    fun add(subtitleTrack: SubtitleTrack) {}
    fun remove(trackId: String) {}

    /** Detaches the controller from the engine (core.subtitle3.SubtitleCueController, which has neither add nor remove). */
    fun dispose()
}

/** A subtitle cue shown from [start] to [end] seconds. */
data class Cue @JvmOverloads constructor(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    val image: android.graphics.Bitmap? = null,
    val line: Float = Float.MIN_VALUE,
    val lineValue: Float = Float.MIN_VALUE,
    val lineType: LineType = LineType.Unset,
    val lineAnchor: AnchorType = AnchorType.Unset,
    val position: Float = Float.MIN_VALUE,
    val positionAnchor: AnchorType = AnchorType.Unset,
    val size: Float = Float.MIN_VALUE,
    val bitmapHeight: Float = Float.MIN_VALUE,
    val windowColorSet: Boolean = false,
    val windowColor: Int = 0,
    val verticalType: VerticalType = VerticalType.Unset,
    val textAlignment: android.text.Layout.Alignment? = null,
) {
    /** The core's cue mapping (subtitle3/CueUtils) passes ExoPlayer's cue fields in their order: the text alignment after the image. */
    constructor(
        start: Double, end: Double, text: String?, html: String?, image: android.graphics.Bitmap?,
        textAlignment: android.text.Layout.Alignment?, line: Float, lineType: LineType, lineAnchor: AnchorType,
        position: Float, positionAnchor: AnchorType, size: Float, bitmapHeight: Float, windowColorSet: Boolean,
        windowColor: Int, verticalType: VerticalType,
    ) : this(start, end, text, html, image, line, line, lineType, lineAnchor, position, positionAnchor, size,
        bitmapHeight, windowColorSet, windowColor, verticalType, textAlignment)

    enum class AnchorType(val value: Int) {
        Unset(Int.MIN_VALUE), Start(0), Middle(1), End(2);
        companion object {
            @JvmStatic fun fromValue(value: Int): AnchorType = values().firstOrNull { it.value == value } ?: Unset
        }
    }

    enum class LineType(val value: Int) {
        Unset(Int.MIN_VALUE), Fraction(0), Number(1);
        companion object {
            @JvmStatic fun fromValue(value: Int): LineType = values().firstOrNull { it.value == value } ?: Unset
        }
    }

    enum class VerticalType(val value: Int) {
        Unset(Int.MIN_VALUE), RightToLeft(1), LeftToRight(2);
        companion object {
            @JvmStatic fun fromValue(value: Int): VerticalType = values().firstOrNull { it.value == value } ?: Unset
        }
    }
}
