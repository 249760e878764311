package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

/** Takes the cues that start and end showing (SubtitleCueController emits them as CueEnter/CueExit). */
interface CueSink {
    fun cueEnter(cue: Cue)
    fun cueExit(cue: Cue)

    companion object {
        /** The "off" subtitle: a cast receiver with no active text track reports it (CastMediaUtilsKt). */
        @JvmField
        val DISABLED_SUBTITLE_TRACK = SubtitleTrack(label = "off", id = "off")

        /** The anchors of a cue whose line or position the stream leaves unset (CueUtils places it at 0.85 / 0.5). */
        @JvmField
        val DEFAULT_CUE_LINE_ANCHOR = Cue.AnchorType.End

        @JvmField
        val DEFAULT_CUE_POSITION_ANCHOR = Cue.AnchorType.Middle
    }
}

/** A remote subtitle equal to this is no selection (RemoteSelectedSubtitleTrackProcessor). */
internal val noneSubtitleTrack: SubtitleTrack get() = CueSink.DISABLED_SUBTITLE_TRACK
