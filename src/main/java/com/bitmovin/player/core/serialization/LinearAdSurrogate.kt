package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** A linear ad as the web UI reads it; its data needs a contextual serializer, as AdDataSurrogate's parts do. */
@Serializable
internal class LinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?,
)
