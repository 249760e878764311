/*
 * Dagger factory for TimerProvider with one lazily created shared factory; get builds a new
 * default TimerProvider on each call.
 */
package com.bitmovin.player.core.live;

import dagger.internal.Factory;

public final class TimerProviderFactory implements Factory<TimerProvider> {

    public static final TimerProvider createTimerProvider() {
        return new TimerProvider();
    }

    @Override
    public TimerProvider get() {
        return createTimerProvider();
    }

    public static final TimerProviderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * This holder class loads only on the first getInstance call, and class initialization creates
     * INSTANCE exactly once.
     */
    public static final class InstanceHolder {

        private static final TimerProviderFactory INSTANCE = new TimerProviderFactory();

        public static final TimerProviderFactory getInstance() {
            return INSTANCE;
        }

    }

}
