/*
 * AnalyticsAdapter that forwards custom data, source metadata and identifier queries to a
 * collector built once at construction. It also tracks which player that collector is attached to.
 * Attachment changes go only through a(Player), which skips repeated calls, so the collector sees
 * one attach or detach per real change of player.
 */
package com.bitmovin.player.analytics.plugin;

import android.content.Context;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.CustomData;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.Source;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class c_2 implements AnalyticsAdapter {

    /**
     * Collector created once from the context, config and default metadata; every forwarding
     * method delegates to it.
     */
    private final IBitmovinPlayerCollector a;
    /**
     * Player the collector is currently attached to, or null while detached; starts as null.
     */
    private Player b;

    public c_2(@NotNull Context context, @NotNull AnalyticsConfig config, @NotNull DefaultMetadata defaultMetadata) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(defaultMetadata, "defaultMetadata");
        this.a = IBitmovinPlayerCollector.Factory.create(context, config, defaultMetadata);
    }

    @Override
    public void sendCustomDataEvent(@NotNull CustomData customData) {
        Intrinsics.checkNotNullParameter(customData, "customData");
        a.sendCustomDataEvent(customData);
    }

    @Override
    public String getImpressionId() {
        return a.getImpressionId();
    }

    @Override
    public String getUserId() {
        return a.getUserId();
    }

    @Override
    public void setCustomData(@NotNull Source source, @NotNull CustomData customData) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(customData, "customData");
        a.setCustomData(source, customData);
    }

    @Override
    public void setSourceMetadata(@NotNull Source source, @NotNull SourceMetadata sourceMetadata) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceMetadata, "sourceMetadata");
        a.setSourceMetadata(source, sourceMetadata);
    }

    @Override
    public void a(Player player) {
        // Passing the same player again, or null while already detached, is a no-op, so frequent
        // re-checks by the player plugin cause no duplicate attach calls.
        if (Intrinsics.areEqual(player, this.b)) {
            return;
        }

        // A non-null player is attached and null detaches. Switching from player A to player B
        // calls attachPlayer(B) directly, with no detach in between.
        if (player != null) {
            this.a.attachPlayer(player);
        } else {
            this.a.detachPlayer();
        }

        this.b = player;
    }
}
