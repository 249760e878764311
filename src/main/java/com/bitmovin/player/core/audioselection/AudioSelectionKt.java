/*
 * Maps a selection to the quality that callers should use.
 */
package com.bitmovin.player.core.audioselection;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio2.AudioQualities;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSelectionKt {
    public static final AudioQuality resolveQuality(AudioSelection audioSelection) {
        Intrinsics.checkNotNullParameter(audioSelection, "<this>");
        // When the auto flag is set, the stored quality is ignored and AudioQualities.AUTO_QUALITY
        // is returned. Otherwise the stored value is returned, and it may be null.
        return audioSelection.isQualityAutoSelected() ? AudioQualities.AUTO_QUALITY : audioSelection.getQuality();
    }
}
