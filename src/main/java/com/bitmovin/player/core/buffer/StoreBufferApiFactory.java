/*
 * A Dagger factory that builds a StoreBufferApi from an ActionDispatcher provider.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.ActionDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBufferApiFactory implements Factory<StoreBufferApi> {
    private final Provider<ActionDispatcher> store;

    public StoreBufferApiFactory(Provider<ActionDispatcher> store) {
        this.store = store;
    }

    public static StoreBufferApi create(ActionDispatcher actionDispatcher) {
        return new StoreBufferApi(actionDispatcher);
    }

    public static StoreBufferApiFactory create(Provider<ActionDispatcher> store) {
        return new StoreBufferApiFactory(store);
    }

    @Override
    public StoreBufferApi get() {
        // The dispatcher is fetched on each call and a new StoreBufferApi is returned every time.
        return create(this.store.get());
    }
}
