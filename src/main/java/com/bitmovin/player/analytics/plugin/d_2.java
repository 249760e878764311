/*
 * Entry points that create a player or a source already wired for analytics. Each method builds
 * the object through its Companion factory, constructs the matching plugin and registers it on the
 * object's extension point. The player path builds its adapter through b_2 and hands it to an e_2,
 * which attaches the collector and subscribes to player events. The source path wraps the caller's
 * metadata in a SourceAnalyticsPlugin.
 */
package com.bitmovin.player.analytics.plugin;

import android.content.Context;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class d_2 {

    @NotNull
    public static final Player a(@NotNull Context context, @NotNull PlayerConfig playerConfig, @NotNull AnalyticsConfig analyticsConfig, @NotNull DefaultMetadata defaultMetadata) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(analyticsConfig, "analyticsConfig");
        Intrinsics.checkNotNullParameter(defaultMetadata, "defaultMetadata");

        var player = Player.Companion.create(context, playerConfig);
        // e_2's constructor attaches the collector and subscribes its listeners before the plugin
        // is registered below.
        var plugin = new e_2(player, b_2.a(context, analyticsConfig, defaultMetadata));
        a(player, plugin);

        return player;
    }

    @NotNull
    public static final Source a(@NotNull SourceConfig sourceConfig, @NotNull SourceMetadata sourceMetadata) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(sourceMetadata, "sourceMetadata");

        // The plugin is created with the caller's metadata up front, so later lookups find it
        // instead of creating one with empty metadata.
        var source = Source.Companion.create(sourceConfig);
        var plugin = new SourceAnalyticsPlugin(source, sourceMetadata);

        a(source, plugin);
        return source;
    }

    public static final void a(@NotNull Player player, @NotNull e_2 playerAnalyticsPlugin) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        Intrinsics.checkNotNullParameter(playerAnalyticsPlugin, "playerAnalyticsPlugin");

        // Registration is what lets f_2.b find this plugin later by its class.
        ExtensionPointsKt.getExtensionPoint(player).addPlugin(playerAnalyticsPlugin);
    }

    public static final void a(@NotNull Source source, @NotNull SourceAnalyticsPlugin sourceAnalyticsPlugin) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(sourceAnalyticsPlugin, "sourceAnalyticsPlugin");

        // h_2.b finds the plugin registered here by class, so it does not create a second plugin
        // for the same source.
        ExtensionPointsKt.getExtensionPoint(source).addPlugin(sourceAnalyticsPlugin);
    }
}
