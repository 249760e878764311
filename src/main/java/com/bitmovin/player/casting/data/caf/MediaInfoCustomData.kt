package com.bitmovin.player.casting.data.caf

import com.bitmovin.player.core.serialization.CafSourceOptionsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The custom data every MediaInfo carries to the cast receiver: the source's [drmConfig] (null without DRM), its
 * [metadata] and how the receiver loads it ([options]).
 */
@Serializable
data class MediaInfoCustomData(
    val drmConfig: CafDrmConfig?,
    val metadata: Map<String, String>?,
    @Serializable(with = CafSourceOptionsAsJson::class) val options: CafSourceOptions,
)

/** The options' serializer (CafSourceOptionsSerializer) as the plugin takes it. */
internal object CafSourceOptionsAsJson : KSerializer<CafSourceOptions> by CafSourceOptionsSerializer.INSTANCE
