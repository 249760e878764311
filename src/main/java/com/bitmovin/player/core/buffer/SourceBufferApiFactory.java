/*
 * A Dagger factory that builds a SourceBufferApi from a source provider and a BufferApi. It takes
 * fresh values from both providers on each get and caches no instance.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.model.SourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceBufferApiFactory implements Factory<SourceBufferApi> {
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<BufferApi> limitedBufferApi;

    public SourceBufferApiFactory(Provider<SourceProvider> sourceProvider, Provider<BufferApi> limitedBufferApi) {
        this.sourceProvider = sourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    /**
     * This static creator skips the providers for callers that already hold the values; the
     * argument order matches the constructor's.
     */
    public static SourceBufferApi create(SourceProvider sourceProvider, BufferApi bufferApi) {
        return new SourceBufferApi(sourceProvider, bufferApi);
    }

    public static SourceBufferApiFactory create(Provider<SourceProvider> sourceProvider, Provider<BufferApi> limitedBufferApi) {
        return new SourceBufferApiFactory(sourceProvider, limitedBufferApi);
    }

    @Override
    public SourceBufferApi get() {
        // Each call reads both providers again, so a new SourceBufferApi is built with whatever
        // instances they return at that moment.
        return create(this.sourceProvider.get(), this.limitedBufferApi.get());
    }
}
