/*
 * Dagger factory that builds a SourceTimelineListener from an injected source id, player store and
 * player engine. Each get() call fetches all three from their providers and constructs a new
 * listener. That listener registers itself with the engine at once, so each instance needs its own
 * dispose.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.PlayerStore;

public final class SourceTimelineListenerFactory implements dagger.internal.Factory<SourceTimelineListener> {
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<String> sourceIdProvider;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    /**
     * Argument order, id then store then engine, matches both create methods and the listener
     * constructor.
     */
    public SourceTimelineListenerFactory(javax.inject.Provider<String> sourceIdProvider2, javax.inject.Provider<PlayerStore> storeProvider2, javax.inject.Provider<PlayerEngine> exoPlayerProvider2) {
        this.sourceIdProvider = sourceIdProvider2;
        this.storeProvider = storeProvider2;
        this.exoPlayerProvider = exoPlayerProvider2;
    }

    public static SourceTimelineListener create(String str, PlayerStore sourceStore, PlayerEngine playerEngine) {
        return new SourceTimelineListener(str, sourceStore, playerEngine);
    }

    public static SourceTimelineListenerFactory create(javax.inject.Provider<String> sourceIdProvider2, javax.inject.Provider<PlayerStore> storeProvider2, javax.inject.Provider<PlayerEngine> exoPlayerProvider2) {
        return new SourceTimelineListenerFactory(sourceIdProvider2, storeProvider2, exoPlayerProvider2);
    }

    @Override
    public SourceTimelineListener get() {
        return create(this.sourceIdProvider.get(), this.storeProvider.get(), this.exoPlayerProvider.get());
    }
}
