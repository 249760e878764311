package com.bitmovin.player.core.quality;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import kotlin.jvm.internal.Intrinsics;

public final class MappedTrackInfoKt {
    /**
     * Returns the format support (RendererCapabilities.getFormatSupport) for trackIndex's support in the first renderer of the
     * group's type that contains the group. When no renderer does, support 0 is passed instead.
     */
    public static final int findTrackIndex(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex) {
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "<this>");
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        int rendererCount = mappedTrackInfo.getRendererCount();
        for (int i = 0; i < rendererCount; i++) {
            if (mappedTrackInfo.getRendererType(i) == trackGroup.type) {
                int indexOf = mappedTrackInfo.getTrackGroups(i).indexOf(trackGroup);
                if (indexOf != -1) {
                    return com.google.android.exoplayer2.RendererCapabilities.getFormatSupport(mappedTrackInfo.getTrackSupport(i, indexOf, trackIndex));
                }
            }
        }
        return com.google.android.exoplayer2.RendererCapabilities.getFormatSupport(0);
    }
}
