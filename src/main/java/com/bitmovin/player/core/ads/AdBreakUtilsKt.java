/*
 * Helpers that connect scheduled ad items to the player. They read the tag of an item's current
 * source, post pause or play onto a given handler, and move content playback past the stretch an
 * ad replaces. The pause and play helpers do not call the player at once: they post a lambda, so
 * the call runs later on the handler's thread. applyReplaceContent reads the item's replace
 * duration and seeks, relative to the live time shift or to an absolute on-demand position, before
 * it runs the callback.
 */
package com.bitmovin.player.core.ads;

import android.os.Handler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.state.PlayerStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdBreakUtilsKt {
    @NotNull
    public static final String getSourceTag(@NotNull ScheduledAdItem $this$sourceTag) {
        return sourceTagOf($this$sourceTag);
    }

    private static final void pausePlayer(Player player) {
        Intrinsics.checkNotNullParameter(player, "$this_pauseAd");
        player.pause();
    }

    private static final void postPause(Player $this$postPause, Handler handler) {
        // The Runnable holds on to the player, and pause runs only when the handler's looper
        // reaches it, not before this method returns.
        handler.post(() -> pausePlayer$lambda$0($this$postPause));
    }

    public static final void pausePlayer$lambda$0(Player player) {
        pausePlayer(player);
    }

    public static final void schedulePause(@NotNull Player $this$schedulePause, @NotNull Handler timelineHandler) {
        postPause($this$schedulePause, timelineHandler);
    }

    public static final void applyReplaceContent(@NotNull ScheduledAdItem $this$applyReplaceContent, @NotNull PlayerStore store, @NotNull TimeService timeService, @NotNull PlaybackController playbackService, @NotNull Function0<Unit> onApplied) {
        Intrinsics.checkNotNullParameter($this$applyReplaceContent, "<this>");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(onApplied, "onApplied");
        // A missing ad item and a null replace duration both end the method here, with no seek and
        // no callback.
        Double replaceContentDuration = $this$applyReplaceContent.getAdItem() == null ? null : $this$applyReplaceContent.getAdItem().getReplaceContentDuration();
        if (replaceContentDuration != null) {
            double replaceDuration = replaceContentDuration.doubleValue();
            // Zero or negative durations are ignored, so onApplied runs only for a positive
            // duration.
            if (!(replaceDuration <= 0.0)) {
                if (playbackService.isLive()) {
                    // For live content the time shift is zero or negative. A shift of -30 with a
                    // duration of 20 gives -10. A shift of -10 with 20 would give 10, which is
                    // clamped to 0.
                    double nextPlayPoint = timeService.getTimeShift() + replaceDuration;
                    PlaybackController playbackController = playbackService;
                    // A live stream can not be shifted beyond the live edge.
                    if (nextPlayPoint > 0.0) {
                        nextPlayPoint = 0.0;
                    }
                    playbackController.seekToTime(nextPlayPoint, false);
                } else {
                    // For on-demand content the ad's scheduled offset is resolved against the
                    // content duration, and the target position is that offset plus the replace
                    // duration.
                    double adOffset = $this$applyReplaceContent.getScheduledTime(timeService.getDuration());
                    // The seek only moves forward. An ad at 60 that replaces 15 seconds seeks to
                    // 75 when the playhead is at 62, but not when it is already at 80.
                    if (replaceDuration + adOffset > ((Number) store.getPlaybackState().getTime().getValue()).doubleValue()) {
                        playbackService.seekToPosition(adOffset + replaceDuration, false);
                    }
                }
                // This runs in both branches, even when the on-demand seek was skipped because the
                // playhead was already past the target.
                onApplied.invoke();
            }
        }
    }

    private static final String sourceTagOf(ScheduledAdItem $this$sourceTagOf) {
        // The sources array is indexed with the current source index, so the ad item must be
        // present and the index must lie within the array.
        return $this$sourceTagOf.getAdItem().getSources()[$this$sourceTagOf.getCurrentSourceIndex()].getTag();
    }

    private static final void playPlayer(Player player) {
        Intrinsics.checkNotNullParameter(player, "$this_playAd");
        player.play();
    }

    private static final void postPlay(Player $this$postPlay, Handler handler) {
        // This uses the same deferred pattern as postPause, but the posted lambda calls play.
        handler.post(() -> playPlayer$lambda$1($this$postPlay));
    }

    public static final void playPlayer$lambda$1(Player player) {
        playPlayer(player);
    }

    public static final void schedulePlay(@NotNull Player $this$schedulePlay, @NotNull Handler timelineHandler) {
        postPlay($this$schedulePlay, timelineHandler);
    }
}
