/*
 * Looks up the e_2 plugin registered on a player's extension point by its class, and exposes that
 * plugin's adapter as the player's AnalyticsApi.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class f_2 {

    @Nullable
    public static final AnalyticsApi a(@NotNull Player player) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        e_2 plugin = b(player);
        // Yields null for a player with no registered e_2; unlike the source lookup, nothing is
        // created here.
        return plugin != null ? plugin.a() : null;
    }

    @Nullable
    public static final e_2 b(@NotNull Player player) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        return (e_2) ExtensionPointsKt.getExtensionPoint(player).getPlugin(Reflection.getOrCreateKotlinClass(e_2.class));
    }
}
