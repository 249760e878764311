/*
 * Player plugin that keeps one analytics adapter in step with the player's lifecycle. The
 * constructor attaches the adapter to the player at once and subscribes six listeners. An added
 * source gets the adapter attached to its SourceAnalyticsPlugin, and a removed source gets it
 * cleared. Active, inactive and playlist-transition events re-evaluate attachment through b(), and
 * destroy detaches the player. Because c_2, the adapter d_2 supplies, ignores repeated calls with
 * the same player, these re-checks can fire often without attaching twice.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class e_2 implements Plugin {

    /**
     * Player this plugin was built for; b() reads its current source.
     */
    private final Player a;
    /**
     * Adapter shared by the player and every added source, and handed out as the AnalyticsApi by
     * a().
     */
    private final AnalyticsAdapter b_5;

    public e_2(@NotNull Player player, @NotNull AnalyticsAdapter analyticsCollector) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(analyticsCollector, "analyticsCollector");

        this.a = player;
        this.b_5 = analyticsCollector;
        // Attaching before any listener is registered means the collector is tied to the player
        // from the moment the plugin exists.
        analyticsCollector.a(player);
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), new SourceAddedListener());
        // Removal uses the shared stateless handler, which needs nothing from this instance.
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), SourceRemovedHandler.INSTANCE);
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), new ActiveListener());
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), new PlaylistTransitionListener());
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), new InactiveListener());
        player.on(Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class), new DestroyListener());
    }

    @NotNull
    public final AnalyticsApi a() {
        // Returns the adapter itself, so API callers and the listeners act on the same collector.
        return b_5;
    }

    // Attaches the player to the collector unless its current source has no analytics api.
    private final void b() {
        Source source = a.getSource();
        // A null source counts as available, so a player with nothing loaded stays attached. Only
        // a source whose api lookup yields null makes this pass null and detach.
        boolean isSourceAvailable = (source == null || SourceAnalyticsApi.Companion.from(source) != null);
        b_5.a(isSourceAvailable ? a : null);
    }

    private final class SourceAddedListener extends Lambda<Unit> implements Function1<PlayerEvent.SourceAdded, Unit> {
        SourceAddedListener() { super(1); }

        public final void onSourceAdded(@NotNull PlayerEvent.SourceAdded sourceAdded) {
            Intrinsics.checkNotNullParameter(sourceAdded, "<name for destructuring parameter 0>");
            Source source = sourceAdded.component1();

            // h_2.b creates the source's plugin if it is missing; the shared adapter is then
            // attached to it.
            h_2.b(source).attachAdapter(b_5);
        }

        @Override
        public Unit invoke(PlayerEvent.SourceAdded sourceAdded) {
            onSourceAdded(sourceAdded);
            return Unit.INSTANCE;
        }
    }

    private final class ActiveListener extends Lambda<Unit> implements Function1<PlayerEvent.Active, Unit> {
        ActiveListener() { super(1); }

        public final void onActive(@NotNull PlayerEvent.Active it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Activation re-runs the source check, since the current source may differ from the
            // last one checked.
            e_2.this.b();
        }

        @Override
        public Unit invoke(PlayerEvent.Active active) {
            onActive(active);
            return Unit.INSTANCE;
        }
    }

    private final class PlaylistTransitionListener extends Lambda<Unit> implements Function1<PlayerEvent.PlaylistTransition, Unit> {
        PlaylistTransitionListener() { super(1); }

        public final void onPlaylistTransition(@NotNull PlayerEvent.PlaylistTransition it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // A transition may change the current source, so attachment is re-checked against the
            // new one.
            e_2.this.b();
        }

        @Override
        public Unit invoke(PlayerEvent.PlaylistTransition playlistTransition) {
            onPlaylistTransition(playlistTransition);
            return Unit.INSTANCE;
        }
    }

    private final class InactiveListener extends Lambda<Unit> implements Function1<PlayerEvent.Inactive, Unit> {
        InactiveListener() { super(1); }

        public final void onInactive(@NotNull PlayerEvent.Inactive it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Inactive re-runs the same check rather than detaching outright.
            e_2.this.b();
        }

        @Override
        public Unit invoke(PlayerEvent.Inactive inactive) {
            onInactive(inactive);
            return Unit.INSTANCE;
        }
    }

    private final class DestroyListener extends Lambda<Unit> implements Function1<PlayerEvent.Destroy, Unit> {
        DestroyListener() { super(1); }

        public final void onDestroy(@NotNull PlayerEvent.Destroy it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Destroy detaches unconditionally, without consulting the current source.
            b_5.a(null);
        }

        @Override
        public Unit invoke(PlayerEvent.Destroy destroy) {
            onDestroy(destroy);
            return Unit.INSTANCE;
        }
    }
}
