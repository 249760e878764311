/*
 * Supplies a new EstimatingBandwidthMeter on every get() or create() call, while the factory
 * itself is one shared instance held in InstanceHolder.
 */
package com.bitmovin.player.core.datasource;

public final class BandwidthMeterFactory implements dagger.internal.Factory<EstimatingBandwidthMeter> {
    /**
     * The nested holder creates INSTANCE only when the holder is first initialized, which happens
     * on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final BandwidthMeterFactory INSTANCE = new BandwidthMeterFactory();

        public static BandwidthMeterFactory getInstance() {
            return INSTANCE;
        }
    }

    public static BandwidthMeterFactory getInstance() {
        return BandwidthMeterFactory.InstanceHolder.getInstance();
    }

    public static EstimatingBandwidthMeter create() {
        return new EstimatingBandwidthMeter();
    }

    @Override
    public EstimatingBandwidthMeter get() {
        return create();
    }
}
