/*
 * An audio track of a source, plus the app hook that gives such a track its own label.
 */
package com.bitmovin.player.api.media.audio

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.TrackType

/**
 * The type is always passed as TrackType.Audio; id is the only argument without a default.
 */
data class AudioTrack @JvmOverloads constructor(
    override val url: String? = null,
    override val label: String? = null,
    override val id: String,
    override val isDefault: Boolean = false,
    val language: String? = null,
    override val roles: List<MediaTrackRole> = emptyList(),
) : Track(url, TrackType.Audio, label, id, isDefault, roles)

fun interface AudioLabeler {
    fun getLabelFor(audioTrack: AudioTrack): String?
}
