/*
 * Builds metadata decoders that all report decoded Metadata to one shared callback. createDecoder
 * asks the wrapped factory for a decoder for the Format and wraps it in a CallbackMetadataDecoder
 * holding this factory's callback. supportsFormat answers purely from the wrapped factory, so the
 * wrapping never changes which formats are accepted.
 */
package com.bitmovin.player.core.metadata2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;

import com.google.android.exoplayer2.Format;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackMetadataDecoderFactory implements MetadataDecoderFactory {
    private final MetadataDecoderFactory metadataDecoderFactory;
    /**
     * Handed unchanged to every decoder created here. It may be null, in which case those decoders
     * report nothing.
     */
    private final Function2<Metadata, Double, Unit> onMetadataDecoded;

    public CallbackMetadataDecoderFactory(MetadataDecoderFactory metadataDecoderFactory, Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded) {
        Intrinsics.checkNotNullParameter(metadataDecoderFactory, "metadataDecoderFactory");
        this.metadataDecoderFactory = metadataDecoderFactory;
        this.onMetadataDecoded = (Function2<Metadata, Double, Unit>) onMetadataDecoded;
    }

    @Override // d9.MetadataDecoderFactory
    public final MetadataDecoder createDecoder(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        MetadataDecoder decoder = this.metadataDecoderFactory.createDecoder(format);
        // The wrapped factory's result is checked non-null before wrapping, so a null decoder
        // fails here rather than on the first decode.
        Intrinsics.checkNotNullExpressionValue(decoder, "metadataDecoderFactory.createDecoder(format)");
        Function2<Metadata, Double, Unit> callback = this.onMetadataDecoded;
        return new CallbackMetadataDecoder(decoder, callback);
    }

    @Override // d9.MetadataDecoderFactory
    public final boolean supportsFormat(Format format) {
        Intrinsics.checkNotNullParameter(format, "p0");
        return this.metadataDecoderFactory.supportsFormat(format);
    }
}
