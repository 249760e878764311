package com.bitmovin.player.core.util;

/**
 * A value scheduled from start to end (ms of playback time). Its time is its start.
 */
public final class ScheduledEvent<T> {
    private final T value;
    private final long start;
    private final long end;

    public ScheduledEvent(T value, long start, long end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public T getValue() {
        return value;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public long getTime() {
        return start;
    }
}
