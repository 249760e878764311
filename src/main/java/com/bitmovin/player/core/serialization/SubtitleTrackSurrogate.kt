package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a subtitle track goes to the web UI and back; roles need a contextual serializer. */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SubtitleTrackSurrogate")
internal class SubtitleTrackSurrogate(
    val language: String?,
    val mimeType: String?,
    val isForced: Boolean,
    val url: String?,
    val label: String?,
    val id: String,
    val isDefault: Boolean,
    val roles: List<@Contextual MediaTrackRole>,
)
