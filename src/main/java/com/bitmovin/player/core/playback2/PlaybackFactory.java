package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * The two PlaybackTimeProvider2 providers share one type, so a swapped pair still compiles. Only
 * their position distinguishes first from second.
 */
public final class PlaybackFactory implements ko.b_2<Playback> {
    private final lo.a_2<PlaybackTimeProvider2> firstSourceProvider;
    private final lo.a_2<ScopeProvider> scopeProviderProvider;
    private final lo.a_2<PlaybackTimeProvider2> secondSourceProvider;
    private final lo.a_2<PlayerStore> storeProvider;

    public PlaybackFactory(lo.a_2<ScopeProvider> scopeProviderProvider2, lo.a_2<PlayerStore> storeProvider2, lo.a_2<PlaybackTimeProvider2> firstSourceProvider2, lo.a_2<PlaybackTimeProvider2> secondSourceProvider2) {
        this.scopeProviderProvider = scopeProviderProvider2;
        this.storeProvider = storeProvider2;
        this.firstSourceProvider = firstSourceProvider2;
        this.secondSourceProvider = secondSourceProvider2;
    }

    public static Playback create(ScopeProvider scopeProvider, PlayerStore playerStore, PlaybackTimeProvider2 firstSource, PlaybackTimeProvider2 secondSource) {
        // firstSource and secondSource keep their positions when passed on to Playback.
        return new Playback(scopeProvider, playerStore, firstSource, secondSource);
    }

    public static PlaybackFactory create(lo.a_2<ScopeProvider> scopeProviderProvider2, lo.a_2<PlayerStore> storeProvider2, lo.a_2<PlaybackTimeProvider2> firstSourceProvider2, lo.a_2<PlaybackTimeProvider2> secondSourceProvider2) {
        return new PlaybackFactory(scopeProviderProvider2, storeProvider2, firstSourceProvider2, secondSourceProvider2);
    }

    @Override
    public Playback get() {
        // Each call builds a new Playback from fresh provider values.
        return create(this.scopeProviderProvider.get(), this.storeProvider.get(), this.firstSourceProvider.get(), this.secondSourceProvider.get());
    }
}
