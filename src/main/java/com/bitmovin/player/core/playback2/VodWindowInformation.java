/*
 * VOD variant of the source window state: it adds no fields, so equality and hashing come from
 * SourceState. Its type check keeps it distinct from LiveWindowInformation.
 */
package com.bitmovin.player.core.playback2;

public final class VodWindowInformation extends SourceState {
    public VodWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        // The last base argument is always null, as it is for the live variant.
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A live window with identical base fields is not equal, because this check rejects it
        // before the base comparison runs.
        if (!(other instanceof VodWindowInformation)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Prints the six constructor fields in constructor order.
        StringBuilder stringBuilder = new StringBuilder("VodWindowInformation(windowStartTime=");
        stringBuilder.append(getWindowStartTime());
        stringBuilder.append(", sessionStartTime=");
        stringBuilder.append(getSessionStartTime());
        stringBuilder.append(", localSessionStartTime=");
        stringBuilder.append(getLocalSessionStartTime());
        stringBuilder.append(", areStartTimesSynthesized=");
        stringBuilder.append(getAreStartTimesSynthesized());
        stringBuilder.append(", duration=");
        stringBuilder.append(getDuration());
        stringBuilder.append(", elapsedRealTimeEpochOffset=");
        stringBuilder.append(getElapsedRealTimeEpochOffset());
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
