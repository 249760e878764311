/*
 * A Dagger factory that builds a LoadControlBufferApi from three providers. It pulls a value from
 * each provider on every get call and caches nothing, so every call returns a new instance.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.buffer2.BufferLoadControl;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadControlBufferApiFactory implements Factory<LoadControlBufferApi> {
    private final Provider<BufferLoadControl> loadControl;
    private final Provider<SourceStore> store;
    private final Provider<String> sourceId;

    public LoadControlBufferApiFactory(Provider<String> sourceId, Provider<SourceStore> store, Provider<BufferLoadControl> loadControl) {
        this.sourceId = sourceId;
        this.store = store;
        this.loadControl = loadControl;
    }

    /**
     * This static creator lets callers that already hold plain values skip the providers; it only
     * forwards to the constructor.
     */
    public static LoadControlBufferApi create(String sourceId, SourceStore sourceStore, BufferLoadControl bufferLoadControl) {
        return new LoadControlBufferApi(sourceId, sourceStore, bufferLoadControl);
    }

    public static LoadControlBufferApiFactory create(Provider<String> sourceId, Provider<SourceStore> store, Provider<BufferLoadControl> loadControl) {
        return new LoadControlBufferApiFactory(sourceId, store, loadControl);
    }

    @Override
    public LoadControlBufferApi get() {
        // Provider values are passed in the constructor's order: source id, store, load control.
        return create(this.sourceId.get(), this.store.get(), this.loadControl.get());
    }
}
