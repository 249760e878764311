/*
 * Dagger factory that supplies a RemoteVolumeProcessingService by calling remoteVolumeService on
 * the CoreModule given at construction; get and the static provideAnalytics both delegate to that
 * call, and nothing is cached here, so each get reaches the module again.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;

public final class AnalyticsProvider implements dagger.internal.Factory<RemoteVolumeProcessingService> {
    private final CoreModule module;

    public AnalyticsProvider(CoreModule coreModule) {
        this.module = coreModule;
    }

    public static AnalyticsProvider create(CoreModule coreModule) {
        return new AnalyticsProvider(coreModule);
    }

    public static RemoteVolumeProcessingService provideAnalytics(CoreModule coreModule) {
        return coreModule.remoteVolumeService();
    }

    @Override
    public RemoteVolumeProcessingService get() {
        return provideAnalytics(this.module);
    }
}
