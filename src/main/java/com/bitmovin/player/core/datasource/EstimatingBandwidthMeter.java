/*
 * Extends la.q_2 with synchronized setters that write slidingPercentile.a and overwrite
 * bitrateEstimate directly.
 */
package com.bitmovin.player.core.datasource;

public class EstimatingBandwidthMeter extends la.q_2 {

    public synchronized void setSampleWeight(int sampleWeight) {
        slidingPercentile.a = sampleWeight;
    }

    public synchronized void setBitrateEstimate(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        // The same constant, Long.MIN_VALUE + 1, whatever has been sampled.
        return -9223372036854775807L;
    }
}
