package com.bitmovin.player.analytics.plugin;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class h_2 {

    @NotNull
    public static final SourceAnalyticsApi a(@NotNull Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return b(source).a();
    }

    @NotNull
    public static final g_2 b(@NotNull Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        var sourceAnalyticsPlugin = (g_2) ExtensionPointsKt.getExtensionPoint(source)
                .getPlugin(Reflection.getOrCreateKotlinClass(g_2.class));

        // Create and attach a plugin with empty metadata when the source has none yet
        if (sourceAnalyticsPlugin == null) {
            sourceAnalyticsPlugin = new g_2(source, new SourceMetadata(null, null,
                            null, null, null, null, 63, null));
            d_2.a(source, sourceAnalyticsPlugin);
        }

        return sourceAnalyticsPlugin;
    }
}
