/*
 * Converts SourceEvent.DownloadFinished to and from a seven-element structure: request type, url,
 * optional last redirect location, download time, HTTP status, size and success flag. The static
 * block fixes the indices 0 to 6 that serialize and deserialize both use. The request type goes
 * through an EnumSerializer built from HttpRequestType.values(), and the redirect location is
 * written as a nullable string. Decoding fills local variables by index in any order and requires
 * all seven elements before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadFinishedEventSerializer implements KSerializer<SourceEvent.DownloadFinished> {
    public static final DownloadFinishedEventSerializer instance = new DownloadFinishedEventSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 7 covers "downloadType" given here plus the six addElement calls below;
        // adding a field means raising this count, adding an element and extending both serialize
        // and the decode loop with the next index.
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.DownloadFinished",
                null,
                7,
                "downloadType",
                false
        );
        descriptor_.addElement("url", false);
        descriptor_.addElement("lastRedirectLocation", false);
        descriptor_.addElement("downloadTime", false);
        descriptor_.addElement("httpStatus", false);
        descriptor_.addElement("size", false);
        descriptor_.addElement("isSuccess", false);
        descriptor = descriptor_;
    }

    private DownloadFinishedEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.DownloadFinished value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        // A new EnumSerializer is built on each call from the serial name and
        // HttpRequestType.values(); decoding builds one the same way, so both directions use the
        // same enum constants.
        encoder_.encodeSerializableElement(
                descriptor_,
                0,
                new EnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()),
                value.getDownloadType()

        );

        encoder_.encodeStringElement(descriptor_, 1, value.getUrl());
        // Index 2 goes through a nullable element so a null redirect location is written as an
        // explicit null rather than omitted.
        encoder_.encodeNullableSerializableElement(
                descriptor_,
                2,
                StringSerializer.INSTANCE,
                value.getLastRedirectLocation()
        );

        // Download time is written as a double, HTTP status as an int and size as a long, and
        // decoding reads indices 3 to 5 with the matching primitive calls.
        encoder_.encodeDoubleElement(descriptor_, 3, value.getDownloadTime());
        encoder_.encodeIntElement(descriptor_, 4, value.getHttpStatus());
        encoder_.encodeLongElement(descriptor_, 5, value.getSize());
        encoder_.encodeBooleanElement(descriptor_, 6, value.isSuccess());
        encoder_.endStructure(descriptor_);
    }

    @Override
    public SourceEvent.DownloadFinished deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        // These are placeholders that are overwritten when their index arrives; the mask check
        // below ensures none of them reaches the constructor unread.
        HttpRequestType tmpDownloadType = null;
        String tmpUrl = null;
        String tmpLastRedirectLocation = null;
        double tmpDownloadTime = 0.0;
        int tmpHttpStatus = 0;
        long tmpSize = 0L;
        boolean tmpIsSuccess = false;
        // 127 is binary 1111111, one bit per element 0 to 6, so every element is required,
        // including lastRedirectLocation, which must be present even when its value is null.
        final int localBitMask0 = 127;
        int localBitMask0_ = 0;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    // The previously decoded value is passed as the old value; the result is cast
                    // because decodeSerializableElement returns a generic type.
                    tmpDownloadType = (HttpRequestType) decoder_.decodeSerializableElement(
                            descriptor_,
                            0,
                            new EnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()),
                            tmpDownloadType
                    );
                    localBitMask0_ |= 1;
                } else if (index_ == 1) {
                    tmpUrl = decoder_.decodeStringElement(descriptor_, 1);
                    localBitMask0_ |= 2;
                } else if (index_ == 2) {
                    // A decoded explicit null still sets bit 4, so a null redirect location counts
                    // as present.
                    tmpLastRedirectLocation = (String) decoder_.decodeNullableSerializableElement(
                            descriptor_,
                            2,
                            StringSerializer.INSTANCE,
                            tmpLastRedirectLocation
                    );
                    localBitMask0_ |= 4;
                } else if (index_ == 3) {
                    tmpDownloadTime = decoder_.decodeDoubleElement(descriptor_, 3);
                    localBitMask0_ |= 8;
                } else if (index_ == 4) {
                    tmpHttpStatus = decoder_.decodeIntElement(descriptor_, 4);
                    localBitMask0_ |= 16;
                } else if (index_ == 5) {
                    tmpSize = decoder_.decodeLongElement(descriptor_, 5);
                    localBitMask0_ |= 32;
                } else if (index_ == 6) {
                    tmpIsSuccess = decoder_.decodeBooleanElement(descriptor_, 6);
                    localBitMask0_ |= 64;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }

        decoder_.endStructure(descriptor_);
        // Example: input missing isSuccess yields mask 63; 63 & 127 = 63 differs from 127, so a
        // missing-field exception is thrown for index 6.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        // Arguments follow descriptor order 0 to 6, which keeps them aligned with the
        // constructor's parameters.
        return new SourceEvent.DownloadFinished(
                tmpDownloadType,
                tmpUrl,
                tmpLastRedirectLocation,
                tmpDownloadTime,
                tmpHttpStatus,
                tmpSize,
                tmpIsSuccess
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
