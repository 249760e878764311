package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.buffer2.WindowExtensionsKt;
import com.bitmovin.player.core.util.TimeUtils;

import k8.d2_2;

// -9223372036854775807L marks a time value that is not set.
public final class TimelineMappingKt {
    /**
     * Returns the start time minus the HLS window duration when that duration is known. Otherwise
     * it uses window.a() if set, else the start itself. The result is finally passed through
     * f.c_2.m with bounds 0 and start. Example: start 60000 and HLS duration 20000 give 40000.
     */
    private static final long computeLiveOffset(d2_2.d_2 window) {
        w9.f_2 playlist;
        Long l;
        Long l2 = window.b();
        if (l2.longValue() == -9223372036854775807L) {
            l2 = null;
        }
        // An unset start counts as 0.
        long longValue = l2 != null ? l2.longValue() : 0;
        u9.j_2 hlsManifest = WindowExtensionsKt.getSourceMetadataOfWindow(window);
        if (hlsManifest == null || (playlist = hlsManifest.b) == null) {
            l = null;
        } else {
            l = getWindowDurationMs(playlist);
        }
        long j = 0;
        long offset;
        if (l != null) {
            offset = longValue - l.longValue();
        } else {
            Long a = window.a();
            if (a.longValue() != -9223372036854775807L) {
                j = 1;
            }
            if (j == 0) {
                a = null;
            }
            offset = a != null ? a.longValue() : longValue;
        }
        return f.c_2.m(offset, 0L, longValue);
    }

    private static final SourceState createTimelineState(d2_2.d_2 window) {
        Long l = window.b();
        if (l.longValue() == -9223372036854775807L) {
            l = null;
        }
        long longValue = l != null ? l.longValue() : 0;
        // Start and relativeStart are computed once and shared by both the live and the VOD
        // branches.
        long relativeStart = na.m0_2.B(window.n) - longValue;
        boolean c = window.c();
        long resolveDurationUs = resolveDurationUs(window, relativeStart);
        long resolveDurationUs2 = resolveDurationUs(window, relativeStart);
        if (c) {
            boolean z = false;
            // True when window.m is unset. This is the same test resolveDurationUs uses to fall
            // back.
            boolean z2 = window.m == -9223372036854775807L;
            Long l2 = window.n;
            if (l2.longValue() != -9223372036854775807L) {
                z = true;
            }
            if (!z) {
                l2 = null;
            }
            long computeLiveOffset = computeLiveOffset(window);
            Long a = window.a();
            if (((a.longValue() != -9223372036854775807L ? 1 : 0) == 0 ? 0 : 1) == 0) {
                a = null;
            }
            // The last argument is window.a() when set, else the start time.
            LiveWindowInformation liveWindowInformation = new LiveWindowInformation(resolveDurationUs, resolveDurationUs2, relativeStart, z2, longValue, l2, computeLiveOffset, a != null ? a.longValue() : longValue);
            return liveWindowInformation;
        }
        boolean z = false;
        boolean z3 = window.m == -9223372036854775807L;
        Long l3 = window.n;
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
     * Returns null when playlist.e is unset. Otherwise it uses v.d when both v.d and n are set,
     * then v.c when set, else three times m, passed through TimeUtils.fromMicroseconds. Example: m
     * = 2000000 gives 6000000 before conversion.
     */
    private static final Long getWindowDurationMs(w9.f_2 playlist) {
        Long l;
        Long l2;
        long j = playlist.e;
        long j2 = 0;
        if (j == -9223372036854775807L) {
            l2 = null;
        } else {
            if (playlist.v.d != -9223372036854775807L && playlist.n != -9223372036854775807L) {
                j2 = 1;
            }
            if (j2 != 0) {
                l2 = Long.valueOf(playlist.v.d);
            } else {
                if (playlist.v.c != -9223372036854775807L) {
                    j2 = 1;
                }
                if (j2 != 0) {
                    l2 = Long.valueOf(playlist.v.c);
                } else {
                    l2 = Long.valueOf(playlist.m * 3);
                }
            }
        }
        if (l2 != null) {
            l = Long.valueOf(TimeUtils.fromMicroseconds(l2.longValue()));
        } else {
            l = null;
        }
        return l;
    }

    /**
     * Uses window.m when set. Otherwise it is na.m0_2.f0(window.x) plus the given offset.
     */
    private static final long resolveDurationUs(d2_2.d_2 window, long j) {
        Long l = window.m;
        if (l.longValue() == -9223372036854775807L) {
            l = null;
        }
        return l != null ? l.longValue() : na.m0_2.f0(window.x) + j;
    }

    public static final SourceState toTimelineState(d2_2.d_2 window) {
        return createTimelineState(window);
    }
}
