/*
 * Dagger factory that produces PlaybackQualityTranslator objects from five providers: scope
 * provider, player store, source provider, player event emitter and player engine. get() reads
 * every provider on each call and hands the values, in constructor order, to newInstance. create
 * only wraps the providers into a factory.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityManagerFactory implements Factory<PlaybackQualityTranslator> {

    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;
    /**
     * Supplies the SourceProvider, held here under the name contextProvider.
     */
    private final Provider<SourceProvider> contextProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    /**
     * Supplies the PlayerEngine, held here under the name qualityStoreProvider and passed as the
     * last constructor argument.
     */
    private final Provider<PlayerEngine> qualityStoreProvider;

    public QualityManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<SourceProvider> contextProvider, Provider<PlayerEventEmitter> eventEmitterProvider, Provider<PlayerEngine> qualityStoreProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.qualityStoreProvider = qualityStoreProvider;
    }

    @Override
    public PlaybackQualityTranslator get() {
        // The order of arguments follows newInstance's parameters; all five types differ, so a
        // swapped argument fails to compile.
        return newInstance((ScopeProvider) scopeProvider.get(), (PlayerStore) storeProvider.get(), (SourceProvider) contextProvider.get(), (PlayerEventEmitter) eventEmitterProvider.get(), (PlayerEngine) qualityStoreProvider.get());
    }

    public static QualityManagerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<SourceProvider> contextProvider, Provider<PlayerEventEmitter> eventEmitterProvider, Provider<PlayerEngine> qualityStoreProvider) {
        return new QualityManagerFactory(scopeProvider, storeProvider, contextProvider, eventEmitterProvider, qualityStoreProvider);
    }

    /**
     * Static path that needs no providers; each call creates a new translator.
     */
    public static PlaybackQualityTranslator newInstance(ScopeProvider scopeProvider, PlayerStore store, SourceProvider context, PlayerEventEmitter eventEmitter, PlayerEngine qualityStore) {
        return new PlaybackQualityTranslator(scopeProvider, store, context, eventEmitter, qualityStore);
    }
}
