package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController

/** A subtitle track's controller: hands the track's calls to the external controller attached to it; without one they do nothing. */
class DelegatingSubtitleTrackController : SubtitleTrackController {
    private var externalController: SubtitleTrackController? = null

    /** Attaches [controller] to the track ([controller] null: detaches the attached one). */
    fun setExternalController(controller: SubtitleTrackController?) {
        externalController = controller
    }

    override fun add(subtitleTrack: SubtitleTrack) {
        externalController?.add(subtitleTrack)
    }

    override fun remove(trackId: String) {
        externalController?.remove(trackId)
    }

    /** Detaches the external controller (which stays its owner's to dispose). */
    override fun dispose() {
        externalController = null
    }
}
