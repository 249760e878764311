package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An advertising config as the web UI reads it: its schedule, keyed by index, and the IMA UI elements. */
@Serializable
internal class AdvertisingConfigSurrogate(
    @Serializable(with = AdScheduleSurrogateSerializer::class) val schedule: AdScheduleSurrogate,
    val imaUiElements: List<ImaUiElement>,
)

/** The ad items of a schedule, in order. */
internal class AdScheduleSurrogate(val items: List<AdItem>)

/** [AdScheduleSerializer] typed for the surrogate's property. */
@Suppress("UNCHECKED_CAST")
internal object AdScheduleSurrogateSerializer : KSerializer<AdScheduleSurrogate> by (AdScheduleSerializer.INSTANCE as KSerializer<AdScheduleSurrogate>)

/** An ad item as the web UI reads it: the client, offset and tag of its main source. One-way. */
internal object AdItemSerializer : KSerializer<AdItem> {
    override val descriptor: SerialDescriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdItem) {
        val source = value.sources.first()
        encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.serializer(), SingleSourceAdItemSurrogate(source.type, value.position, source.tag))
    }

    override fun deserialize(decoder: Decoder): AdItem {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing AdItem not implemented")
    }
}
