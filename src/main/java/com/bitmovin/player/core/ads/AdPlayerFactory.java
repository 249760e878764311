/*
 * Assembles two ad playback paths around an AdPlayer. createAdPlayer builds an AdEventEmitter,
 * registers it on the player as a listener, and hands the emitter and player to a new AdScheduler.
 * createScheduledAdPlayer builds an AdEventTracker, an ImaAdController and an AdSessionController.
 * It then links the session controller to the controller as its callback and to the player as a
 * listener.
 */
package com.bitmovin.player.core.ads;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.setup.AdPlayer;
import com.bitmovin.player.core.state.PlayerStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdPlayerFactory {

    public static final AdScheduler createAdPlayer(@NotNull AdPlayer videoAdPlayer, @NotNull PlayerStore store, @NotNull EventEmitter2 eventEmitter, @NotNull TimeService timeService, @NotNull PlaybackController playbackService, @NotNull ScheduledAdItemManager scheduledAdItemManager, @NotNull Handler mainHandler) {
        Intrinsics.checkNotNullParameter(videoAdPlayer, "videoAdPlayer");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager, "scheduledAdItemManager");
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");

        AdEventEmitter adEventEmitter = new AdEventEmitter(videoAdPlayer, eventEmitter, timeService);
        // The same emitter instance is registered with the player and passed to the scheduler, so
        // both work with one emitter.
        videoAdPlayer.addListener(adEventEmitter);
        return new AdScheduler(videoAdPlayer, mainHandler, store, timeService, playbackService, adEventEmitter, eventEmitter, scheduledAdItemManager);
    }

    /**
     * Unlike createAdPlayer, this takes no handler and its parameters carry no NotNull
     * annotations, yet each argument is still null-checked.
     */
    public static final ImaAdController createScheduledAdPlayer(AdPlayer videoAdPlayer, PlayerStore store, EventEmitter2 eventEmitter, TimeService timeService, PlaybackController playbackService, ScheduledAdItemManager scheduledAdItemManager) {
        Intrinsics.checkNotNullParameter(videoAdPlayer, "videoAdPlayer");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(scheduledAdItemManager, "scheduledAdItemManager");

        AdEventTracker adEventTracker = new AdEventTracker(eventEmitter, timeService);
        ImaAdController instance = new ImaAdController(videoAdPlayer, store, eventEmitter, timeService, playbackService, adEventTracker, scheduledAdItemManager);
        // The session controller receives the controller at construction. The controller gets the
        // session controller back through setCallback, which can only happen once both exist.
        AdSessionController adSessionController = new AdSessionController(instance, videoAdPlayer, adEventTracker);
        instance.setCallback(adSessionController);
        // Registering on the video ad player means the session controller receives player events
        // in addition to acting as the controller's callback.
        videoAdPlayer.addListener(adSessionController);

        return instance;
    }
}
