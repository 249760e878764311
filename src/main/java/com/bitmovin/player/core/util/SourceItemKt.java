/*
 * Builds a MediaItem for a source, using the source's id as both the media id and the tag, with
 * everything else coming from SourceItemBuilder.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.model.Source2;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;

public final class SourceItemKt {
    public static final MediaItem toSourceItem(Source2 source2, List<? extends com.google.android.exoplayer2.offline.StreamKey> list, PlayerConfig playerConfig) {
        final MediaItem.Builder sourceBuilder = SourceItemBuilder.buildSourceBuilder(source2.getConfig(), list, playerConfig);
        sourceBuilder.setMediaId(source2.getId());
        sourceBuilder.setTag(source2.getId());
        return sourceBuilder.build();
    }
}
