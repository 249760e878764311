package com.bitmovin.player.core.metadata2;

import d9.MetadataDecoder;
import d9.MetadataDecoderFactory;

import k8.q0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a decoder factory so every decoder it creates reports through the same callback. A null
 * callback makes the wrappers silent.
 */
public final class CallbackMetadataDecoderFactory implements MetadataDecoderFactory {
    private final MetadataDecoderFactory metadataDecoderFactory;
    private final Function2<d9.a_2, Double, Unit> onMetadataDecoded;

    public CallbackMetadataDecoderFactory(MetadataDecoderFactory metadataDecoderFactory, Function2<? super d9.a_2, ? super Double, Unit> onMetadataDecoded) {
        Intrinsics.checkNotNullParameter(metadataDecoderFactory, "metadataDecoderFactory");
        this.metadataDecoderFactory = metadataDecoderFactory;
        this.onMetadataDecoded = (Function2<d9.a_2, Double, Unit>) onMetadataDecoded;
    }

    @Override // d9.MetadataDecoderFactory
    public final MetadataDecoder createDecoder(q0_2 format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Whatever the inner factory returns is wrapped in a new CallbackMetadataDecoder on every
        // call.
        MetadataDecoder decoder = this.metadataDecoderFactory.createDecoder(format);
        Intrinsics.checkNotNullExpressionValue(decoder, "metadataDecoderFactory.createDecoder(format)");
        Function2<d9.a_2, Double, Unit> callback = this.onMetadataDecoded;
        return new CallbackMetadataDecoder(decoder, callback);
    }

    @Override // d9.MetadataDecoderFactory
    public final boolean supportsFormat(q0_2 format) {
        Intrinsics.checkNotNullParameter(format, "p0");
        return this.metadataDecoderFactory.supportsFormat(format);
    }
}
