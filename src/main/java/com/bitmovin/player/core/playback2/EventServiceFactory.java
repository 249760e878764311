/*
 * Dependency-injection factory whose get() builds a new analytics tracker from a scope provider,
 * source store and event emitter resolved at call time. Despite the factory's name, its product is
 * the tracker. The static overloads create either the factory or a tracker directly.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventServiceFactory implements Factory<AdobeMediaAnalyticsTracker> {
    private final Provider<EventEmitter3> eventEmitter;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> sourceStore;

    public EventServiceFactory(Provider<ScopeProvider> provider, Provider<SourceStore> provider2, Provider<EventEmitter3> provider3) {
        this.scopeProvider = provider;
        this.sourceStore = provider2;
        this.eventEmitter = provider3;
    }

    @Override
    public AdobeMediaAnalyticsTracker get() {
        // Each call resolves all three providers again and returns a separate tracker; nothing is
        // cached.
        return create(this.scopeProvider.get(), this.sourceStore.get(), this.eventEmitter.get());
    }

    public static EventServiceFactory create(Provider<ScopeProvider> provider, Provider<SourceStore> provider2, Provider<EventEmitter3> provider3) {
        return new EventServiceFactory(provider, provider2, provider3);
    }

    public static AdobeMediaAnalyticsTracker create(ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter3 eventEmitter) {
        return new AdobeMediaAnalyticsTracker(scopeProvider, sourceStore, eventEmitter);
    }
}
