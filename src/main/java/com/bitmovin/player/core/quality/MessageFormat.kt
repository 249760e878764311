package com.bitmovin.player.core.quality

/** Selects a source's tracks and qualities by the ids passed in through the API. */
interface MessageFormat {
    fun setAudioQuality(qualityId: String)
    fun setAudioTrack(trackId: String)
    /** A null id turns subtitles off. */
    fun setSubtitleTrack(trackId: String?)
    fun setVideoQuality(qualityId: String)
}
