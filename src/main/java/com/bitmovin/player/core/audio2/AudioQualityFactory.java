/*
 * Dagger factory that builds an AutoPreferredAudioQualityProcessor from three injected providers:
 * a source id string, a SourceStore and a ScopeProvider. Each get() pulls a fresh value from every
 * provider and passes them by position to newInstance, so the provider order must match the
 * constructor's parameter order.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioQualityFactory implements Factory<AutoPreferredAudioQualityProcessor> {
    private final Provider<String> sourceIdProvider;
    /**
     * Despite its name, this provider supplies the SourceStore, which is the second constructor
     * argument.
     */
    private final Provider<SourceStore> playerEventsProvider;
    private final Provider<ScopeProvider> scopeProvider;

    public AudioQualityFactory(Provider<String> provider, Provider<SourceStore> provider2, Provider<ScopeProvider> provider3) {
        this.sourceIdProvider = provider;
        this.playerEventsProvider = provider2;
        this.scopeProvider = provider3;
    }

    public static AutoPreferredAudioQualityProcessor newInstance(String str, SourceStore sourceStore, ScopeProvider scopeProvider) {
        return new AutoPreferredAudioQualityProcessor(str, sourceStore, scopeProvider);
    }

    public static AudioQualityFactory create(Provider<String> provider, Provider<SourceStore> provider2, Provider<ScopeProvider> provider3) {
        return new AudioQualityFactory(provider, provider2, provider3);
    }

    @Override
    public AutoPreferredAudioQualityProcessor get() {
        return newInstance(this.sourceIdProvider.get(), this.playerEventsProvider.get(), this.scopeProvider.get());
    }
}
