/*
 * Holds a source window's six values in final fields that the protected constructor sets once and
 * the final getters only return, so an instance never changes after construction. equals and
 * hashCode both read the same six fields, so equal instances hash alike. equals checks only
 * instanceof SourceState, so the concrete subclass does not enter the comparison made here.
 */
package com.bitmovin.player.core.playback2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The timeline window of a source: where the window starts, when the session started (as reported
 * and as seen locally), whether those start times are synthesized, the window's duration and the
 * offset between elapsed real time and the epoch. VodWindowInformation and LiveWindowInformation
 * are its two kinds; equality and hashing cover these six fields.
 */
public abstract class SourceState {
    private final long windowStartTime;
    private final long sessionStartTime;
    private final long localSessionStartTime;
    private final boolean areStartTimesSynthesized;
    private final long duration;
    /**
     * Boxed and may be null, unlike the other five fields; equals and hashCode each handle the
     * null case separately.
     */
    private final Long elapsedRealTimeEpochOffset;

    protected SourceState(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, DefaultConstructorMarker marker) {
        this.windowStartTime = windowStartTime;
        this.sessionStartTime = sessionStartTime;
        this.localSessionStartTime = localSessionStartTime;
        this.areStartTimesSynthesized = areStartTimesSynthesized;
        this.duration = duration;
        this.elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset;
    }

    public final long getWindowStartTime() {
        return this.windowStartTime;
    }

    public final long getSessionStartTime() {
        return this.sessionStartTime;
    }

    public final long getLocalSessionStartTime() {
        return this.localSessionStartTime;
    }

    public final boolean getAreStartTimesSynthesized() {
        return this.areStartTimesSynthesized;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Long getElapsedRealTimeEpochOffset() {
        return this.elapsedRealTimeEpochOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceState)) {
            return false;
        }
        SourceState state = (SourceState) other;
        // Primitives compare with ==. The offset compares with Objects.equals, which counts two
        // null offsets as equal and a null against a value as different.
        return this.windowStartTime == state.windowStartTime
                && this.sessionStartTime == state.sessionStartTime
                && this.localSessionStartTime == state.localSessionStartTime
                && this.areStartTimesSynthesized == state.areStartTimesSynthesized
                && this.duration == state.duration
                && java.util.Objects.equals(this.elapsedRealTimeEpochOffset, state.elapsedRealTimeEpochOffset);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, with the usual multiply-by-31 step; int
        // overflow simply wraps.
        int result = Long.hashCode(this.windowStartTime);
        result = result * 31 + Long.hashCode(this.sessionStartTime);
        result = result * 31 + Long.hashCode(this.localSessionStartTime);
        result = result * 31 + Boolean.hashCode(this.areStartTimesSynthesized);
        result = result * 31 + Long.hashCode(this.duration);
        // A null offset contributes 0. So a state with a null offset and one with 0L, equal
        // otherwise, hash alike but are not equal.
        return result * 31 + (this.elapsedRealTimeEpochOffset == null ? 0 : this.elapsedRealTimeEpochOffset.hashCode());
    }
}
