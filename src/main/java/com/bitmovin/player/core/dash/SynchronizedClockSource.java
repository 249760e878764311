/*
 * Adapts a ClockOffsetSource to CustomDashMediaSource.ClockSource. It always reports a non-fixed
 * clock and reads the offset from the wrapped service on every call.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.live.ClockOffsetSource;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedClockSource implements CustomDashMediaSource.ClockSource {
    private final ClockOffsetSource clockSyncService;

    public SynchronizedClockSource(ClockOffsetSource clockSynchronizationService) {
        Intrinsics.checkNotNullParameter(clockSynchronizationService, "clockSynchronizationService");
        this.clockSyncService = clockSynchronizationService;
    }

    /**
     * False makes CustomDashMediaSource inject its marker timing element and resolve only that
     * element through the offset.
     */
    @Override
    public boolean isUsingFixedClock() {
        return false;
    }

    @Override
    public long getClockOffset() {
        return this.clockSyncService.getClockOffset();
    }
}
