package com.bitmovin.player.api.live;

/**
 * The low-latency controls of a live stream: the current latency and the target the player keeps,
 * in seconds, and the speed changes that move playback toward it. A Java interface, so Kotlin
 * implementers (DefaultTimeService) override its getters and Kotlin callers read them as properties.
 */
public interface LowLatencyApi {
    double getLatency();

    double getTargetLatency();

    void setTargetLatency(double targetLatency);

    LowLatencySynchronizationConfig getCatchupConfig();

    void setCatchupConfig(LowLatencySynchronizationConfig catchupConfig);

    LowLatencySynchronizationConfig getFallbackConfig();

    void setFallbackConfig(LowLatencySynchronizationConfig fallbackConfig);
}
