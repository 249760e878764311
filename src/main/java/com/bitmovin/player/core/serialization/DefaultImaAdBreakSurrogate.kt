/*
 * Holds an IMA ad break as a plain data class that implements ImaAdBreak, so kotlinx.serialization
 * can encode and decode it. Each field overrides the interface's property. Both AdTag fields are
 * @Contextual, so their serializer is taken from the SerializersModule in use. Each Ad entry is
 * serialized polymorphically.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the serial name independent of this class's package. The empty-list
 * default for ads lets input without an ads field still decode.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate")
internal data class DefaultImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual
    override val tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<@Polymorphic Ad> = ArrayList(),
) : ImaAdBreak
