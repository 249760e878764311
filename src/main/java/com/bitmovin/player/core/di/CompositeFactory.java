/*
 * Dagger Factory that combines two emitters into an EventEmitter3. get() pulls an EventEmitter and
 * an EventEmitter2 from their providers and passes both, in that order, to SharedModule's
 * provideValue. The static provideValue rejects a null result with a NullPointerException.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventEmitter3;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class CompositeFactory implements Factory<EventEmitter3> {
    private final Provider<EventEmitter> firstProvider;
    private final Provider<EventEmitter2> secondProvider;

    public static EventEmitter3 provideValue(EventEmitter first, EventEmitter2 second) {
        EventEmitter3 emitter = SharedModule.instance.provideValue(first, second);
        Objects.requireNonNull(emitter, "Cannot return null from a non-@Nullable @Provides method");
        return emitter;
    }

    public CompositeFactory(Provider<EventEmitter> provider, Provider<EventEmitter2> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static CompositeFactory create(Provider<EventEmitter> provider, Provider<EventEmitter2> provider2) {
        return new CompositeFactory(provider, provider2);
    }

    @Override
    public EventEmitter3 get() {
        // Both providers are queried on every call, so any reuse of emitters depends on the
        // providers themselves.
        return provideValue(this.firstProvider.get(), this.secondProvider.get());
    }
}
