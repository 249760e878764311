package com.bitmovin.player.core.framerate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches timestamps that are more than one second older than the given time.
final class StaleFrameFilter extends Lambda implements Function1 {
    public final long $currentTime;

    public StaleFrameFilter(long currentTime) {
        super(1);
        this.$currentTime = currentTime;
    }

    public final Boolean invoke(long timestamp) {
        // The comparison is strict. With currentTime 5000, a timestamp of 4000 is kept and 3999 is
        // stale. This matches the window boundary in calculateFrameRate.
        return timestamp < this.$currentTime - 1000L;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).longValue());
    }
}
