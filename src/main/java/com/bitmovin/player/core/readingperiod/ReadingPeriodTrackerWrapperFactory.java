/*
 * Dagger factory that wraps the b1_2 instance from its provider in a RendererPeriodIndexTracker.
 * get() resolves the provider on each call, so each call builds a new wrapper around whatever
 * instance the provider returns.
 */
package com.bitmovin.player.core.readingperiod;

import l8.b1_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingPeriodTrackerWrapperFactory implements Factory<RendererPeriodIndexTracker> {
    private final Provider<b1_2> provider;

    public ReadingPeriodTrackerWrapperFactory(Provider<b1_2> provider) {
        this.provider = provider;
    }

    public static ReadingPeriodTrackerWrapperFactory of(Provider<b1_2> provider) {
        return new ReadingPeriodTrackerWrapperFactory(provider);
    }

    @Override // ko.Factory, lo.Provider
    public RendererPeriodIndexTracker get() {
        return create(this.provider.get());
    }

    public static RendererPeriodIndexTracker create(b1_2 readingPeriodTracker) {
        return new RendererPeriodIndexTracker(readingPeriodTracker);
    }
}
