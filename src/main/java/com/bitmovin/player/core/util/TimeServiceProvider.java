/*
 * Dependency-injection provider that returns a new ScheduledMetadata on every get(). The provider
 * itself is a singleton held in InstanceHolder and is created when that holder class is first
 * used.
 */
package com.bitmovin.player.core.util;

public final class TimeServiceProvider implements dagger.internal.Factory<ScheduledMetadata> {

    public static final class InstanceHolder {

        private static final TimeServiceProvider INSTANCE = new TimeServiceProvider();

        public static TimeServiceProvider getInstance() {
            return INSTANCE;
        }
    }

    public static TimeServiceProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ScheduledMetadata createTimeService() {
        return new ScheduledMetadata();
    }

    @Override
    public ScheduledMetadata get() {
        return createTimeService();
    }
}
