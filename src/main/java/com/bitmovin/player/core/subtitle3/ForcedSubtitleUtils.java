/*
 * Tests whether a subtitle track is forced and in a language other than the given one.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

public final class ForcedSubtitleUtils {
    public static final boolean isForcedSubtitleOtherThan(SubtitleTrack subtitleTrack, String language) {
        return isForcedSubtitleInOtherLanguage(subtitleTrack, language);
    }

    private static final boolean isForcedSubtitleInOtherLanguage(SubtitleTrack subtitleTrack, String language) {
        // A null track gives false, and languages use null-safe equality, so two null languages
        // count as matching.
        return subtitleTrack != null && subtitleTrack.isForced() && !kotlin.jvm.internal.Intrinsics.areEqual(subtitleTrack.getLanguage(), language);
    }
}
