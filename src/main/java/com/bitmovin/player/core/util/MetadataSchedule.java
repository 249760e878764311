package com.bitmovin.player.core.util;

/**
 * A schedule of values over playback time: each value is active from its start to its end (in
 * ms), and the listener hears of it as playback passes it.
 */
public interface MetadataSchedule<T> extends Timeline<T> {
    void clear();

    void disable();

    void enable();

    void reset();

    void schedule(T value, long start, long end);

    void setListener(kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> listener);

    void seekTo(long timeMs);

    void dispatchUpTo(long timeMs);
}
