/*
 * Converts ExoPlayer Format role and selection bit flags into player-level information: a list of
 * MediaTrackRole entries, whether a track is forced, and whether one further role bit is set.
 * matchesFilter separately compares an integer against a threshold chosen by a MediaFilter level.
 * The methods share no state and each reads only its arguments.
 */
package com.bitmovin.player.core.mediarole;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.core.quality.TrackRole;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Format;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTrackRoleKt {
    /**
     * Each set bit of format.roleFlags adds one role. Output order follows the checks below, not bit
     * value. Bits not listed add nothing, so l == 0 yields an empty list. Example: l = 9 (bits 1
     * and 8) gives Main, then Commentary.
     */
    public static final List<MediaTrackRole> toMediaTrackRoles(Format format) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        // Roles accumulate here and are copied into a new list on return.
        ArrayList arrayList = new ArrayList();
        if ((format.roleFlags & 1) != 0) {
            // Every role added below carries the same DASH role scheme URI and differs only in its
            // TrackRole value.
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Main.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 2) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Alternate.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 4) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Supplementary.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 8) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Commentary.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 16) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Dub.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 32) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Emergency.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 64) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Caption.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 128) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Subtitle.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 256) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Sign.getValue(), null, 4, null));
        }
        if ((format.roleFlags & 512) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.Description.getValue(), null, 4, null));
        }
        // Bit 1 << 20 is checked before bit 2048. A format with both bits set yields
        // ForcedSubtitle, then EnhancedAudioIntelligibility. The same bit also makes isForcedTrack
        // return true.
        if ((format.roleFlags & 1048576) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.ForcedSubtitle.getValue(), null, 4, null));
        }
        if ((2048 & format.roleFlags) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRole.EnhancedAudioIntelligibility.getValue(), null, 4, null));
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Returns whether i meets the filter's minimum. Strict needs at least 4, Loose at least 3, and
     * None accepts any value, negatives included. Example: i = 3 passes Loose but fails Strict.
     */
    public static final boolean matchesFilter(MediaFilter mediaFilter, int i) {
        // A null filter throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(mediaFilter, "$this$includes");
        switch (mediaFilter) {
            case Strict:
                return i >= 4;
            case Loose:
                return i >= 3;
            case None:
                return true;
            default:
                // Reached only for a MediaFilter value other than the three handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True when bit 1 << 20 of format.roleFlags or bit 2 of format.selectionFlags is set. Example: l = 0 and k = 2
     * gives true.
     */
    public static final boolean isForcedTrack(Format format) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        boolean z = true;
        // roleFlags = 1048576 with selectionFlags = 0 returns true without reading selectionFlags.
        // roleFlags = 0 with selectionFlags = 1 returns false, because bit 2 is clear.
        if ((format.roleFlags & 1048576) != 1048576) {
            if ((format.selectionFlags & 2) != 2) {
                z = false;
            }
        }
        return z;
    }

    /**
     * True only when bit 16384 (1 << 14) of format.roleFlags is set; all other bits are ignored.
     */
    public static final boolean isSpecialFlagSet(Format format) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        // Masking and then comparing to 16384 isolates that single bit: roleFlags = 16385 gives
        // true, and 8192 gives false.
        return (format.roleFlags & 16384) == 16384;
    }
}
