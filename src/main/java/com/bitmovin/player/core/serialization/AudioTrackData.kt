package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an audio track is sent to the web UI; roles need a contextual serializer. */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AudioTrackData")
internal class AudioTrackData(
    val url: String?,
    val label: String?,
    val id: String,
    val isDefault: Boolean,
    val language: String?,
    val roles: List<@Contextual MediaTrackRole>,
)
