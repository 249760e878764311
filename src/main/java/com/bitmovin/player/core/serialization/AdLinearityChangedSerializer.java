/*
 * Converts PlayerEvent.AdLinearityChanged to and from a one-element kotlinx.serialization
 * structure that holds its isLinear flag at index 0. Both directions use one shared instance and a
 * descriptor built once in the static initializer. serialize writes the flag between
 * beginStructure and endStructure. deserialize reads elements by index until the decoder reports
 * the end, checks that isLinear was present, and then builds the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdLinearityChangedSerializer implements KSerializer<PlayerEvent.AdLinearityChanged> {
    public static final AdLinearityChangedSerializer instance = new AdLinearityChangedSerializer();

    /**
     * Built once and returned by getDescriptor to both directions, so the element indices used in
     * serialize and deserialize must follow the element order set up here.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Arguments are the serial name, null, element count 1 and the name of element 0,
        // "isLinear"; no addElement call follows because the count is already reached.
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged",
                null,
                1,
                "isLinear",
                false
        );
        descriptor = descriptor_;
    }

    private AdLinearityChangedSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdLinearityChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        encoder_.encodeBooleanElement(descriptor_, 0, value.isLinear());
        encoder_.endStructure(descriptor_);
    }

    @Override
    public PlayerEvent.AdLinearityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        // Bit 0 marks isLinear as required; localBitMask0_ collects a bit for each element
        // actually read.
        final int localBitMask0 = 1;
        int localBitMask0_ = 0;
        boolean tmpIsLinear = false;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            // The loop stops on -1, the CompositeDecoder end-of-structure marker; any index other
            // than 0 means the input names an element this descriptor lacks, so
            // UnknownFieldException is thrown.
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    tmpIsLinear = decoder_.decodeBooleanElement(descriptor_, 0);
                    localBitMask0_ |= 1;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        // If isLinear never arrived, 0 & 1 = 0 differs from 1, so a missing-field exception is
        // raised instead of silently building the event with false.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        return new PlayerEvent.AdLinearityChanged(tmpIsLinear);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
