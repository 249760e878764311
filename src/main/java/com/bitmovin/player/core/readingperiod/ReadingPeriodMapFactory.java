/*
 * Dagger factory for ReadingPeriodMap with no dependencies, reached through one shared factory
 * instance.
 */
package com.bitmovin.player.core.readingperiod;

import dagger.internal.Factory;

public final class ReadingPeriodMapFactory implements Factory<ReadingPeriodMap> {
    public static ReadingPeriodMapFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ReadingPeriodMap create() {
        return new ReadingPeriodMap();
    }

    /**
     * Each call returns a fresh, empty map, so stored period ids are seen only by holders of the
     * same map.
     */
    @Override // lo.Provider
    public ReadingPeriodMap get() {
        return create();
    }

    // Lazily holds the shared factory instance.
    public static final class InstanceHolder {
        private static final ReadingPeriodMapFactory instance = new ReadingPeriodMapFactory();

        public static ReadingPeriodMapFactory getInstance() {
            return instance;
        }
    }
}
