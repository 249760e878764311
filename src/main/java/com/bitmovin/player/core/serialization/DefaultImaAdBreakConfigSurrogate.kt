/*
 * Describes one IMA ad break as a serializable ImaAdBreakConfig, with each AdTag encoded by a
 * contextual serializer taken from the serializers module. Since fallbackTags is an array,
 * toString, equals and hashCode are written out to use its contents rather than its reference.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pins the serialized type name to a fixed string, so moving or renaming the class keeps the
 * encoded form.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate")
data class DefaultImaAdBreakConfigSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual
    override val tag: AdTag,
) : ImaAdBreakConfig {
    override fun toString(): String {
        return "DefaultImaAdBreakConfigSurrogate(" +
            "replaceContentDuration=$replaceContentDuration, " +
            "id=$id, " +
            "fallbackTags=${fallbackTags.contentToString()}, " +
            "position=$position, " +
            "skippableAfter=$skippableAfter, " +
            "tag=$tag" +
            ")"
    }

    /**
     * Properties are compared in declaration order, and a null on either Double? field matches
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultImaAdBreakConfigSurrogate) return false

        if (replaceContentDuration != other.replaceContentDuration) return false
        if (id != other.id) return false
        if (!fallbackTags.contentEquals(other.fallbackTags)) return false
        if (position != other.position) return false
        if (skippableAfter != other.skippableAfter) return false
        if (tag != other.tag) return false

        return true
    }

    /**
     * Uses the standard 31-multiplier fold over the same properties as equals, with nulls counting
     * as 0.
     */
    override fun hashCode(): Int {
        var result = replaceContentDuration?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + fallbackTags.contentHashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (skippableAfter?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }
}
