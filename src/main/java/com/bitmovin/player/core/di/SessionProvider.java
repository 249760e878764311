/*
 * Dagger factory for PlaybackController: get pulls a PlaybackController2 and a TimeService from
 * its injected providers and hands both to ProvidersModule.INSTANCE.providePlaybackController,
 * throwing NullPointerException if that returns null.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.model.PlaybackController2;
import com.bitmovin.player.core.playback2.TimeService;

import java.util.Objects;

public final class SessionProvider implements dagger.internal.Factory<PlaybackController> {
    /**
     * Despite its name, configProvider yields the PlaybackController2 and sessionProvider the
     * TimeService; they feed the first and second arguments of providePlaybackController in that
     * order.
     */
    private final javax.inject.Provider<PlaybackController2> configProvider;
    private final javax.inject.Provider<TimeService> sessionProvider;

    public SessionProvider(javax.inject.Provider<PlaybackController2> provider, javax.inject.Provider<TimeService> provider2) {
        this.configProvider = provider;
        this.sessionProvider = provider2;
    }

    public static SessionProvider create(javax.inject.Provider<PlaybackController2> provider, javax.inject.Provider<TimeService> provider2) {
        return new SessionProvider(provider, provider2);
    }

    public static PlaybackController providePlaybackController(PlaybackController2 playbackController2, TimeService timeService) {
        PlaybackController playbackController = ProvidersModule.INSTANCE.providePlaybackController(playbackController2, timeService);
        Objects.requireNonNull(playbackController, "Cannot return null from a non-@Nullable @Provides method");
        return playbackController;
    }

    @Override
    public PlaybackController get() {
        // Both dependencies are resolved anew on each get, and this factory keeps no
        // PlaybackController between calls.
        return providePlaybackController(this.configProvider.get(), this.sessionProvider.get());
    }
}
