/*
 * Dagger factory that builds a FrameRateMonitor from a player engine and a time provider, each
 * taken from its own provider.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.util.TimeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrameRateMonitorFactory implements Factory<FrameRateMonitor> {
    private final Provider<PlayerEngine> playerProvider;
    private final Provider<TimeProvider> timeProviderFactory;

    public FrameRateMonitorFactory(Provider<PlayerEngine> playerProvider, Provider<TimeProvider> timeProviderFactory) {
        this.playerProvider = playerProvider;
        this.timeProviderFactory = timeProviderFactory;
    }

    /**
     * Usable without the providers when both dependencies are already at hand.
     */
    public static FrameRateMonitor createMonitor(PlayerEngine playerEngine, TimeProvider timeProvider) {
        return new FrameRateMonitor(playerEngine, timeProvider);
    }

    public static FrameRateMonitorFactory newFactory(Provider<PlayerEngine> playerProvider, Provider<TimeProvider> timeProviderFactory) {
        return new FrameRateMonitorFactory(playerProvider, timeProviderFactory);
    }

    @Override
    public FrameRateMonitor get() {
        // Each call creates a new monitor, and each new monitor registers its own frame callback
        // on the engine in its constructor.
        return createMonitor(this.playerProvider.get(), this.timeProviderFactory.get());
    }
}
