/*
 * Handles OfflineContent by way of an OfflineContentData surrogate holding its source config, root
 * folder and content ID. serialize copies the three values into the surrogate and writes it.
 * deserialize reads a surrogate and rebuilds the content with OfflineContent.create.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.offline.OfflineContent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineContentSerializer implements KSerializer<OfflineContent> {
    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();

    /**
     * The surrogate's descriptor is reported, so the schema matches the surrogate's layout
     * exactly.
     */
    private static final SerialDescriptor descriptor = OfflineContentData.Companion.serializer().getDescriptor();

    private OfflineContentSerializer() {
    }

    public OfflineContent deserialize(Decoder decoder) {
        OfflineContentData data = decoder.decodeSerializableValue(OfflineContentData.Companion.serializer());

        // Arguments must stay in the same order as the getters used in serialize, so that a round
        // trip restores the same values.
        return OfflineContent.create(
                data.getSourceConfig(),
                data.getRootFolder(),
                data.getContentID()
        );
    }

    public void serialize(Encoder encoder, OfflineContent offlineContent) {
        OfflineContentData data = new OfflineContentData(
                offlineContent.getSourceConfig(),
                offlineContent.getRootFolder(),
                offlineContent.getContentID()
        );
        encoder.encodeSerializableValue(OfflineContentData.Companion.serializer(), data);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
