/*
 * Dagger factory that supplies a CastSessionBinder from castSessionBinder on its stored
 * CoreModule; get forwards through the static provideConfig with no caching, so each call reaches
 * the module afresh.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastSessionBinder;

public final class ConfigProvider implements dagger.internal.Factory<CastSessionBinder> {
    private final CoreModule module;

    public ConfigProvider(CoreModule coreModule) {
        this.module = coreModule;
    }

    public static ConfigProvider create(CoreModule coreModule) {
        return new ConfigProvider(coreModule);
    }

    public static CastSessionBinder provideConfig(CoreModule coreModule) {
        return coreModule.castSessionBinder();
    }

    @Override
    public CastSessionBinder get() {
        return provideConfig(this.module);
    }
}
