/*
 * Creates the default analytics adapter by wrapping the checked context, config and default
 * metadata in a new c_2, whose constructor builds the underlying collector.
 */
package com.bitmovin.player.analytics.plugin;

import android.content.Context;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.DefaultMetadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class b_2 {

    /**
     * Creates an analytics collector backed by an [IBitmovinPlayerCollector].
     */
    @NotNull
    public static final AnalyticsAdapter a(@NotNull Context context, @NotNull AnalyticsConfig config, @NotNull DefaultMetadata defaultMetadata) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(defaultMetadata, "defaultMetadata");
        // Each call builds a fresh collector; nothing is cached or shared between calls.
        return new c_2(context, config, defaultMetadata);
    }
}
