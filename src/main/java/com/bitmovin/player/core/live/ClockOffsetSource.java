package com.bitmovin.player.core.live;

/**
 * The wall-clock offset of the device's elapsed realtime, as a synchronization service keeps it.
 */
public interface ClockOffsetSource {
    /** Wall-clock time minus elapsed realtime, in milliseconds. */
    long getClockOffset();

    void dispose();
}
