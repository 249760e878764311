package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.buffer2.WindowExtensionsKt;
import com.bitmovin.player.core.util.TimeUtils;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.util.Util;

// -9223372036854775807L marks a time value that is not set.
public final class TimelineMappingKt {
    /**
     * Returns the start time minus the HLS window duration when that duration is known. Otherwise
     * it uses window.getDefaultPositionMs() if set, else the start itself. The result is finally passed through
     * coerceIn with bounds 0 and start. Example: start 60000 and HLS duration 20000 give 40000.
     */
    private static final long computeLiveOffset(Timeline.Window window) {
        HlsMediaPlaylist playlist;
        Long l;
        Long l2 = window.getDurationMs();
        if (l2.longValue() == -9223372036854775807L) {
            l2 = null;
        }
        // An unset start counts as 0.
        long longValue = l2 != null ? l2.longValue() : 0;
        HlsManifest hlsManifest = WindowExtensionsKt.getSourceMetadataOfWindow(window);
        if (hlsManifest == null || (playlist = hlsManifest.mediaPlaylist) == null) {
            l = null;
        } else {
            l = getWindowDurationMs(playlist);
        }
        long j = 0;
        long offset;
        if (l != null) {
            offset = longValue - l.longValue();
        } else {
            Long a = window.getDefaultPositionMs();
            if (a.longValue() != -9223372036854775807L) {
                j = 1;
            }
            if (j == 0) {
                a = null;
            }
            offset = a != null ? a.longValue() : longValue;
        }
        return kotlin.ranges.RangesKt.coerceIn(offset, 0L, longValue);
    }

    private static final SourceState createTimelineState(Timeline.Window window) {
        Long l = window.getDurationMs();
        if (l.longValue() == -9223372036854775807L) {
            l = null;
        }
        long longValue = l != null ? l.longValue() : 0;
        // Start and relativeStart are computed once and shared by both the live and the VOD
        // branches.
        long relativeStart = Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - longValue;
        boolean c = window.isLive();
        long resolveDurationUs = resolveDurationUs(window, relativeStart);
        long resolveDurationUs2 = resolveDurationUs(window, relativeStart);
        if (c) {
            boolean z = false;
            // True when window.windowStartTimeMs is unset. This is the same test resolveDurationUs uses to fall
            // back.
            boolean z2 = window.windowStartTimeMs == -9223372036854775807L;
            Long l2 = window.elapsedRealtimeEpochOffsetMs;
            if (l2.longValue() != -9223372036854775807L) {
                z = true;
            }
            if (!z) {
                l2 = null;
            }
            long computeLiveOffset = computeLiveOffset(window);
            Long a = window.getDefaultPositionMs();
            if (((a.longValue() != -9223372036854775807L ? 1 : 0) == 0 ? 0 : 1) == 0) {
                a = null;
            }
            // The last argument is window.getDefaultPositionMs() when set, else the start time.
            LiveWindowInformation liveWindowInformation = new LiveWindowInformation(resolveDurationUs, resolveDurationUs2, relativeStart, z2, longValue, l2, computeLiveOffset, a != null ? a.longValue() : longValue);
            return liveWindowInformation;
        }
        boolean z = false;
        boolean z3 = window.windowStartTimeMs == -9223372036854775807L;
        Long l3 = window.elapsedRealtimeEpochOffsetMs;
        if (l3.longValue() != -9223372036854775807L) {
            z = true;
        }
        if (!z) {
            l3 = null;
        }
        VodWindowInformation vodWindowInformation = new VodWindowInformation(resolveDurationUs, resolveDurationUs2, relativeStart, z3, longValue, l3);
        return vodWindowInformation;
    }

    /**
     * Returns null when startOffsetUs is unset. Otherwise it uses partHoldBackUs when it and partTargetDurationUs are set,
     * then holdBackUs when set, else three times targetDurationUs, passed through TimeUtils.toMillis. Example: m
     * = 2000000 gives 6000000 before conversion.
     */
    private static final Long getWindowDurationMs(HlsMediaPlaylist playlist) {
        Long l;
        Long l2;
        long j = playlist.startOffsetUs;
        long j2 = 0;
        if (j == -9223372036854775807L) {
            l2 = null;
        } else {
            if (playlist.serverControl.partHoldBackUs != -9223372036854775807L && playlist.partTargetDurationUs != -9223372036854775807L) {
                j2 = 1;
            }
            if (j2 != 0) {
                l2 = Long.valueOf(playlist.serverControl.partHoldBackUs);
            } else {
                if (playlist.serverControl.holdBackUs != -9223372036854775807L) {
                    j2 = 1;
                }
                if (j2 != 0) {
                    l2 = Long.valueOf(playlist.serverControl.holdBackUs);
                } else {
                    l2 = Long.valueOf(playlist.targetDurationUs * 3);
                }
            }
        }
        if (l2 != null) {
            l = Long.valueOf(TimeUtils.toMillis(l2.longValue()));
        } else {
            l = null;
        }
        return l;
    }

    /**
     * Uses window.windowStartTimeMs when set. Otherwise it is Util.usToMs(window.positionInFirstPeriodUs) plus the given offset.
     */
    private static final long resolveDurationUs(Timeline.Window window, long j) {
        Long l = window.windowStartTimeMs;
        if (l.longValue() == -9223372036854775807L) {
            l = null;
        }
        return l != null ? l.longValue() : Util.usToMs(window.positionInFirstPeriodUs) + j;
    }

    public static final SourceState toTimelineState(Timeline.Window window) {
        return createTimelineState(window);
    }
}
