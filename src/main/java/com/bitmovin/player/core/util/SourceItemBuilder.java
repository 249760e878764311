package com.bitmovin.player.core.util;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import k8.w0_2;

public final class SourceItemBuilder {

    private static w0_2.b_2 applyLiveConfig(w0_2.b_2 builder, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        // A low-latency config takes precedence and forces the live offset to 0, ignoring
        // liveEdgeOffset.
        if (playerConfig.getLiveConfig().getLowLatencyConfig() != null) {
            w0_2.f_2.a_2 liveBuilder = new w0_2.f_2.a_2();
            liveBuilder.a = 0L;
            builder.k = liveBuilder.a().a();
        } else {
            double liveEdgeOffset = playerConfig.getLiveConfig().getLiveEdgeOffset();
            // A negative offset leaves the live configuration unset on the builder.
            if (liveEdgeOffset >= 0.0d) {
                w0_2.f_2.a_2 builder2 = new w0_2.f_2.a_2();
                builder2.a = Equality.toTimeUnits(liveEdgeOffset);
                builder.k = builder2.a().a();
            }
        }
        String url = sourceConfig.getUrl();
        // A null URL gives a null URI instead of a parse failure.
        builder.b = url == null ? null : Uri.parse(url);
        builder.c = SourceConfigKt.getSourceTypeName(sourceConfig);
        return builder;
    }

    public static w0_2.b_2 buildSourceBuilder(SourceConfig sourceConfig, List<? extends m9.w_2> list, PlayerConfig playerConfig) {
        w0_2.b_2 sourceBuilder = applyLiveConfig(new w0_2.b_2(), sourceConfig, playerConfig);
        // A null list leaves the builder's own default untouched.
        if (list != null) {
            sourceBuilder.b((List) list);
        }
        return sourceBuilder;
    }
}
