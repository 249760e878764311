/*
 * Estimates the current video frame rate from the times at which the engine reports rendered
 * frames. A callback registered in the constructor appends one timestamp per frame and trims
 * entries older than one second, while reads copy the timestamps of the last second and turn their
 * average spacing into frames per second. Both paths share the timestamp list under one lock.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.util.TimeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRateMonitor implements VideoFrameRateSource {
    private final PlayerEngine player;
    private final TimeProvider timeProvider;
    /**
     * Timestamps in milliseconds, oldest first; trimming only from the front relies on them
     * arriving in nondecreasing order.
     */
    private final List<Long> frameTimestamps;
    /**
     * Guards the timestamp list, which the render callback writes while frame-rate reads copy it.
     */
    private final ReentrantLock lock;

    public FrameRateMonitor(PlayerEngine playerEngine, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(playerEngine, "bitmovinExoPlayer");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.player = playerEngine;
        this.timeProvider = timeProvider;
        this.frameTimestamps = new ArrayList<>();
        this.lock = new ReentrantLock();
        playerEngine.addCallback(new FrameRenderedAdapter(this));
    }

    public static final boolean handleFrameRendered(FrameRateMonitor frameRateMonitor) {
        return frameRateMonitor.recordFrame();
    }

    private final float calculateFrameRate() {
        long windowStart = timeProvider.getCurrentTime() - 1000L;
        final Lock lock = this.lock;
        List recentTimestamps = null;
        lock.lock();
        try {
            // Keep the trailing timestamps that fall into the last second.
            List<Long> timestamps = frameTimestamps;
            if (!timestamps.isEmpty()) {
                ListIterator<Long> listIterator = timestamps.listIterator(timestamps.size());
                while (listIterator.hasPrevious()) {
                    if (listIterator.previous().longValue() < windowStart) {
                        listIterator.next();
                        // Walking backward stops at the newest stale entry, and stepping forward
                        // over it leaves the cursor on the first kept one; with [100, 950, 1500,
                        // 1900] at time 2000, 950 falls below 1000, so 1500 and 1900 remain.
                        int size = timestamps.size() - listIterator.nextIndex();
                        if (size == 0) {
                            recentTimestamps = EmptyList.INSTANCE;
                        } else {
                            ArrayList<Long> arrayList = new ArrayList<>(size);
                            while (listIterator.hasNext()) {
                                arrayList.add(listIterator.next());
                            }
                            recentTimestamps = arrayList;
                        }
                        break;
                    }
                }
                if (recentTimestamps == null) {
                    // No entry is older than the window, so the whole list is copied; an entry
                    // exactly at the window start counts as recent.
                    recentTimestamps = kotlin.collections.CollectionsKt.toList(timestamps);
                }
            } else {
                recentTimestamps = EmptyList.INSTANCE;
            }
        } finally {
            lock.unlock();
        }
        if (recentTimestamps.size() < 2) {
            // With zero or one timestamp the count itself is returned, so a single frame reads as
            // 1 frame per second.
            return recentTimestamps.size();
        }
        // Average spacing in milliseconds turned into a rate: a 400 ms spacing gives 2.5 frames
        // per second.
        return 1 / FrameRateUtilsKt.averageFrameInterval(recentTimestamps) * 1000;
    }

    private final boolean recordFrame() {
        final Lock lock = this.lock;
        lock.lock();
        try {
            long currentTime = timeProvider.getCurrentTime();
            // Drop timestamps older than one second before adding the new one.
            FrameRateUtilsKt.removeLeadingMatching(frameTimestamps, new StaleFrameFilter(currentTime));
            return frameTimestamps.add(Long.valueOf(currentTime));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void dispose() {
        // Passes a new adapter bound to this monitor, not the object registered in the
        // constructor.
        player.removeCallback(new FrameDisposeAdapter(this));
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return calculateFrameRate();
    }
}
