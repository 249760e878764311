/*
 * Static helpers over SourceState windows: arithmetic on window start and session start times,
 * checks for live versus VOD windows, and copies that rebuild a window of the same concrete type
 * with changed times. HLS sources are handled apart from the rest: their positions and window ends
 * are session-relative, while other types add or use absolute times. withSessionStart combines
 * these by shifting a synthesized window start and then copying through the mask-based default
 * helper.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.util.TimeUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInformationKt {
    public static final double offsetForSourceType(SourceState sourceState, double position, SourceType sourceType) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        double d;
        // HLS positions are returned unchanged; for other source types the session start,
        // converted to seconds, is added.
        if (sourceType == SourceType.Hls) {
            d = position;
        } else {
            d = syntheticOffset(sourceState, position);
        }
        return d;
    }

    public static final long sessionEndWithOffset(SourceState sourceState, long offset) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        // Window length (window start minus session start) plus the offset; for example, 10000 -
        // 4000 + 500 = 6500.
        return windowDuration(sourceState) + offset;
    }

    public static final long shiftedEnd(SourceState sourceState, long offset) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        // The window start itself plus the offset; for example, 10000 + 500 = 10500.
        return sourceState.getWindowStartTime() + offset;
    }

    public static final long shiftedEndForSource(SourceState sourceState, long offset, SourceType sourceType) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        long end;
        // HLS uses the session-relative end and other types the absolute one. With window start
        // 10000, session start 4000 and offset 0, that gives 6000 versus 10000.
        if (sourceType == SourceType.Hls) {
            end = sessionEndWithOffset(sourceState, offset);
        } else {
            end = shiftedEnd(sourceState, offset);
        }
        return end;
    }

    public static final long shiftedEndTime(SourceState sourceState, long offset) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        // Always the session-relative end, whatever the source type.
        return sessionEndWithOffset(sourceState, offset);
    }

    private static final double syntheticOffset(SourceState sourceState, double position) {
        // Adds the session start, converted by TimeUtils.toSeconds, to the position.
        return TimeUtils.toSeconds(sourceState.getSessionStartTime()) + position;
    }

    public static final long windowDuration(SourceState sourceState) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        // The result can be negative if the session starts after the window start; no check is
        // made.
        return sourceState.getWindowStartTime() - sourceState.getSessionStartTime();
    }

    // Each set bit in the mask takes the corresponding value from the given window instead of the argument.
    public static SourceState copyWindow$default(SourceState sourceState, long j, long j2, long j3, boolean z, long j4, Long l, int i, Object obj) {
        // Bits 1, 2, 4, 8, 16 and 32 cover the six fields in parameter order, and the trailing
        // Object is ignored. For example, mask 3 keeps the window and session start from the
        // original and uses the other four arguments.
        return WindowInformationKt.copyWindow(sourceState, (i & 1) != 0 ? sourceState.getWindowStartTime() : j, (i & 2) != 0 ? sourceState.getSessionStartTime() : j2, (i & 4) != 0 ? sourceState.getLocalSessionStartTime() : j3, (i & 8) != 0 ? sourceState.getAreStartTimesSynthesized() : z, (i & 16) != 0 ? sourceState.getDuration() : j4, (i & 32) != 0 ? sourceState.getElapsedRealTimeEpochOffset() : l);
    }

    public static final SourceState copyWindow(SourceState sourceState, long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        SourceState vodWindow;
        // The concrete type is preserved: a live window keeps its suggested live edge and start
        // position, which this method gives callers no way to change.
        if (sourceState instanceof LiveWindowInformation) {
            LiveWindowInformation liveWindow = (LiveWindowInformation) sourceState;
            vodWindow = copyLiveWindow(liveWindow, windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, liveWindow.getSuggestedLiveEdgeInWindow(), liveWindow.getStartPositionInWindow());
        } else {
            // Any SourceState subtype other than the two handled here throws.
            if (!(sourceState instanceof VodWindowInformation)) {
                throw new NoWhenBranchMatchedException();
            }
            vodWindow = copyVodWindow((VodWindowInformation) sourceState, windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
        }
        return vodWindow;
    }

    public static final LiveWindowInformation copyLiveWindow(LiveWindowInformation liveWindowInformation, long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long suggestedLiveEdgeInWindow, long startPositionInWindow) {
        Intrinsics.checkNotNullParameter(liveWindowInformation, "<this>");
        // Builds a fresh instance; the receiver is only null-checked and contributes no values.
        return new LiveWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, suggestedLiveEdgeInWindow, startPositionInWindow);
    }

    public static final VodWindowInformation copyVodWindow(VodWindowInformation vodWindowInformation, long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        Intrinsics.checkNotNullParameter(vodWindowInformation, "<this>");
        return new VodWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
    }

    public static final boolean isLiveWindow(SourceState sourceState) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        return sourceState instanceof LiveWindowInformation;
    }

    public static final boolean isVodWindow(SourceState sourceState) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        return sourceState instanceof VodWindowInformation;
    }

    public static final SourceState withSessionStart(SourceState sourceState, long sessionStartTime, long localSessionStartTime) {
        long newWindowStartTime;
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        // Only a window with synthesized start times is moved: it keeps its distance from the
        // local session start, now measured from the new session start. For example, window start
        // 1000, local session start 200 and new session start 5000 give 1000 + 5000 - 200 = 5800.
        if (sourceState.getAreStartTimesSynthesized()) {
            newWindowStartTime = (sourceState.getWindowStartTime() + sessionStartTime) - sourceState.getLocalSessionStartTime();
        } else {
            // Real start times leave the window start unchanged; only the session times change.
            newWindowStartTime = sourceState.getWindowStartTime();
        }
        long j = newWindowStartTime;
        // Mask 56 sets bits 8, 16 and 32, so the synthesized flag, duration and epoch offset come
        // from the original and the false, 0 and null passed here are ignored. The window start
        // and both session times take the new values.
        return WindowInformationKt.copyWindow$default(sourceState, j, sessionStartTime, localSessionStartTime, false, 0L, null, 56, null);
    }
}
