package com.bitmovin.player.core.util;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.model.Source2;

import java.util.List;

import k8.w0_2;

public final class SourceItemKt {
    public static final w0_2 toSourceItem(Source2 source2, List<? extends m9.w_2> list, PlayerConfig playerConfig) {
        final w0_2.b_2 sourceBuilder = SourceItemBuilder.buildSourceBuilder(source2.getConfig(), list, playerConfig);
        // Sets the item id from the source. buildSourceItem in SourceConfigKt does not set it.
        sourceBuilder.i = source2.getId();
        return sourceBuilder.a();
    }
}
