/*
 * Immutable value that pairs a duration with a live flag, with equality, hashing and a text form
 * built from both fields.
 */
package com.bitmovin.player.core.playback2;

final class DurationHolder {
    private final double duration;

    private final boolean isLive;

    public DurationHolder(double duration, boolean isLive) {
        this.duration = duration;
        this.isLive = isLive;
    }

    public final double getDuration() {
        return duration;
    }

    public final boolean isLive() {
        return isLive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationHolder)) {
            return false;
        }
        DurationHolder durationHolder = (DurationHolder) other;
        // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Double.compare(duration, durationHolder.duration) != 0) {
            return false;
        }
        if (isLive != durationHolder.isLive) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int duration_hash_val = Double.hashCode(duration) * 31;
        boolean isLive_hash_val = isLive;
        if (isLive_hash_val) {
            isLive_hash_val = true;
        }
        // The result is Double.hashCode(duration) * 31, plus 1 when live. For example, duration
        // 0.0 hashes to 0, so a live holder gives 1 and a non-live one gives 0.
        return duration_hash_val + (isLive_hash_val ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DurationHolder(duration=");
        stringBuilder.append(duration);
        stringBuilder.append(", isLive=");
        stringBuilder.append(isLive);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
