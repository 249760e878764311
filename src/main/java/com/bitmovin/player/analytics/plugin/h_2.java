/*
 * Finds a source's analytics plugin by class on its extension point, creating and registering one
 * on demand, and exposes it as the source's SourceAnalyticsApi.
 */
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
        // Never null, because b always returns a plugin and creates one when needed.
        return b(source).asAnalyticsApi();
    }

    @NotNull
    public static final SourceAnalyticsPlugin b(@NotNull Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // The lookup is by exact plugin class, so only a plugin registered through d_2.a is found.
        var sourceAnalyticsPlugin = (SourceAnalyticsPlugin) ExtensionPointsKt.getExtensionPoint(source)
                .getPlugin(Reflection.getOrCreateKotlinClass(SourceAnalyticsPlugin.class));

        // Create and attach a plugin with empty metadata when the source has none yet
        if (sourceAnalyticsPlugin == null) {
            // The new plugin is registered through d_2.a, so later lookups return this same
            // instance instead of creating another.
            sourceAnalyticsPlugin = new SourceAnalyticsPlugin(source, new SourceMetadata());
            d_2.a(source, sourceAnalyticsPlugin);
        }

        return sourceAnalyticsPlugin;
    }
}
