/*
 * Dagger factory that supplies a CastEventHandler from castEventHandler on its stored CoreModule;
 * get forwards through the static provideListener and keeps nothing cached, so every call reaches
 * the module.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastEventHandler;

public final class ListenerProvider implements dagger.internal.Factory<CastEventHandler> {
    private final CoreModule module;

    public ListenerProvider(CoreModule coreModule) {
        this.module = coreModule;
    }

    public static ListenerProvider create(CoreModule coreModule) {
        return new ListenerProvider(coreModule);
    }

    public static CastEventHandler provideListener(CoreModule coreModule) {
        return coreModule.castEventHandler();
    }

    @Override
    public CastEventHandler get() {
        return provideListener(this.module);
    }
}
