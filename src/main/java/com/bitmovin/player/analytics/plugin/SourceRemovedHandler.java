/*
 * Stateless callback, shared through INSTANCE, that runs when a source is removed from a player.
 * It looks up that source's analytics plugin and clears its adapter, so the removed source stops
 * reporting through the player's collector.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SourceRemovedHandler extends Lambda<Unit> implements Function1<PlayerEvent.SourceRemoved, Unit> {
    public static final SourceRemovedHandler INSTANCE = new SourceRemovedHandler();

    public SourceRemovedHandler() { super(1); }

    public final void onSourceRemoved(@NotNull PlayerEvent.SourceRemoved sourceRemoved) {
        // The event is destructured, and only its first component, the removed source, is used.
        Intrinsics.checkNotNullParameter(sourceRemoved, "<name for destructuring parameter 0>");
        Source removedSource = sourceRemoved.component1();

        // h_2.b creates and registers a plugin if the source has none, so this never receives
        // null.
        SourceAnalyticsPlugin analyticsPlugin = h_2.b(removedSource);
        analyticsPlugin.attachAdapter(null);
    }

    @Override
    public Unit invoke(PlayerEvent.SourceRemoved sourceRemoved) {
        onSourceRemoved(sourceRemoved);
        return Unit.INSTANCE;
    }
}
