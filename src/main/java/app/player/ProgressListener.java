/*
 * Turns the player's TimeChanged events into throttled timecode reports. It works out the
 * duration, the position and the absolute time in milliseconds, updates the controller's timecode,
 * maxTimecode and initialTimecode, then calls notifyTime and the host's mlbInfoCallback with the
 * time and the playback state name. The host's lastReportedTime holds the throttle state between
 * events, and PlayerController.seekTo reads the timecode written here.
 */
package app.player;

import app.player.plugin.PlayerPlugin;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressListener implements EventListener {
    public final StreamPlayerHost controller;

    public ProgressListener(StreamPlayerHost streamPlayerHost) {
        this.controller = streamPlayerHost;
    }

    @Override
    public final void onEvent(Event event) {
        Player player;
        long durationMs;
        long positionMs;
        long absoluteTimeMs;
        StreamPlayerHost streamPlayerHost = this.controller;
        PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) event;
        PlayerView playerView = streamPlayerHost.playerView;
        // initialTimecode stays 0 unless a positive duration is known.
        long initialTimecode = 0;
        if (playerView != null && (player = playerView.getPlayer()) != null) {
            double duration = player.getDuration();
            // VOD uses the duration, live streams the time-shift window
            if (!Double.isInfinite(duration) && !Double.isNaN(duration) && player.getDuration() > 0.0d) {
                durationMs = (long) (player.getDuration() * 1000.0d);
            } else if (!(player.getMaxTimeShift() < 0.0d)) {
                durationMs = 0;
            } else {
                // A live window with maxTimeShift of -120 seconds gives a durationMs of 120000.
                durationMs = (long) (player.getMaxTimeShift() * (-1000.0d));
            }
            // The position is kept only when a duration is known, while the absolute time is the
            // player time plus its offset to absolute time, converted to milliseconds.
            positionMs = durationMs > 0 ? (long) (player.getCurrentTime() * 1000) : 0;
            absoluteTimeMs = (long) ((player.getCurrentTime() + player.getPlaybackTimeOffsetToAbsoluteTime()) * 1000);
        } else {
            durationMs = 0;
            absoluteTimeMs = 0;
            positionMs = 0;
        }
        // report at most every 500 ms of playback
        if (Math.abs(absoluteTimeMs - streamPlayerHost.lastReportedTime) > 500 && absoluteTimeMs > 0) {
            // A jump of more than 500 ms in either direction, such as a seek backwards or a new
            // stream with an earlier absolute time, is reported at once.
            streamPlayerHost.lastReportedTime = absoluteTimeMs;
            PlayerPlugin playerPlugin = streamPlayerHost.playerController;
            if (playerPlugin != null) {
                playerPlugin.timecode = absoluteTimeMs;
                if (durationMs > 0) {
                    // maxTimecode is the absolute time at the end of the range, found by adding
                    // the remaining time to now: a duration of 3600000, a position of 600000 and
                    // an absolute time of 1000600000 give 1003600000, and initialTimecode is then
                    // 1000000000.
                    playerPlugin.maxTimecode = durationMs - positionMs + absoluteTimeMs;
                    // This keeps the end from falling before the current time, for example when
                    // the position passes the duration.
                    if (playerPlugin.maxTimecode < absoluteTimeMs) {
                        playerPlugin.maxTimecode = absoluteTimeMs;
                    }
                    initialTimecode = playerPlugin.maxTimecode - durationMs;
                } else {
                    // With no known duration, both maxTimecode and initialTimecode are reported as
                    // 0.
                    playerPlugin.maxTimecode = 0L;
                }
                playerPlugin.initialTimecode = initialTimecode;
                playerPlugin.notifyTime(absoluteTimeMs);
            }
            // mlbInfoCallback must be set before the first report passes the throttle; otherwise
            // an uninitialized-property exception naming sendMlbInfo is thrown.
            Function2 function2 = streamPlayerHost.mlbInfoCallback;
            if (function2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMlbInfo");
                throw null;
            }
            function2.invoke(String.valueOf(absoluteTimeMs), streamPlayerHost.playbackState.name());
        }
    }
}
