package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.PlayerEventAdapter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;

import ja.x_2;

import java.util.ArrayList;
import java.util.List;

import k8.d2_2;
import k8.e2_2;
import k8.m1_2;
import k8.p1_2;
import k8.w0_2;
import k8.x0_2;

/**
 * Turns the cue lists reported by the player engine into CueEnter and CueExit events. activeCues
 * holds the cues that have entered but not yet exited.
 */
public final class SubtitleCueController implements CueSink, SubtitleTrackController {
    private final List<Cue> activeCues;
    private final EventEmitter2 eventEmitter;
    private final PlayerEngine exoPlayer;
    private boolean disposed;
    private final PlayerEventAdapter listener;
    private final PlayerStore store;

    public SubtitleCueController(PlayerStore playerStore, EventEmitter2 eventEmitter2, PlayerEngine playerEngine) {
        this.store = playerStore;
        this.eventEmitter = eventEmitter2;
        this.exoPlayer = playerEngine;
        this.activeCues = new ArrayList<>();
        // Only the z9.c_2 onCues callback does any work. The deprecated List overload and every
        // other callback are left empty, so cues come from one path only.
        PlayerEventAdapter cueListener = new PlayerEventAdapter() {
            @Override
            public void onAudioAttributesChanged(m8.d_2 audioAttributes) {}

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onAvailableCommandsChanged(p1_2.a_2 availableCommands) {}

            @Override
            @Deprecated
            public void onCues(List list) {}

            @Override
            public void onCues(z9.c_2 cues) {
                // cues.h is the list that replaces the whole active set.
                SubtitleCueController.forwardCues(SubtitleCueController.this, cues.h);
            }

            @Override
            public void onDeviceInfoChanged(k8.n_2 deviceInfo) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onEvents(p1_2 player, p1_2.b_2 events) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPosition) {}

            @Override
            public void onMediaItemTransition(w0_2 mediaItem, int reason) {}

            @Override
            public void onMediaMetadataChanged(x0_2 mediaMetadata) {}

            @Override
            public void onMetadata(d9.a_2 metadata) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {}

            @Override
            public void onPlayerErrorChanged(m1_2 error) {}

            @Override
            public void onPlaylistMetadataChanged(x0_2 mediaMetadata) {}

            @Override
            public void onPositionDiscontinuity(p1_2.d_2 oldPosition, p1_2.d_2 newPosition, int reason) {}

            @Override
            public void onRenderedFirstFrame() {}

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrement) {}

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrement) {}

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onTimelineChanged(d2_2 timeline, int reason) {}

            @Override
            public void onTrackSelectionParametersChanged(x_2 parameters) {}

            @Override
            public void onTracksChanged(e2_2 tracks) {}

            @Override
            public void onVideoSizeChanged(oa.q_2 videoSize) {}

            @Override
            public void onVolumeChanged(float volume) {}
        };
        this.listener = cueListener;
        // The listener is registered here, so every controller stays attached to the engine until
        // dispose() removes it.
        playerEngine.addListener(cueListener);
    }

    // Hands the cues reported by the player listener over to this controller.
    public static final void forwardCues(SubtitleCueController subtitleCueController, List list) {
        subtitleCueController.applyCues(list);
    }

    /**
     * Each update replaces the previous one. Every active cue gets CueExit first, then each new
     * cue gets CueEnter. A null list only clears, and a disposed controller emits nothing.
     */
    private final void applyCues(List<z9.a_2> cueList) {
        if (this.disposed) {
            return;
        }
        clearCues();
        if (cueList == null) {
            return;
        }
        // Playback time is read once, so all cues from one update share the same start time.
        double playbackTime = ((Number) this.store.getPlaybackState().getPlaybackTime().getValue()).doubleValue();
        for (z9.a_2 cue : cueList) {
            cueEnter(CueUtils.toCue(cue, playbackTime));
        }
    }

    private final void clearCues() {
        // cueExit removes the cue it is given, so the list shrinks on every pass and index 0
        // always holds the next cue.
        while (this.activeCues.size() > 0) {
            cueExit(this.activeCues.get(0));
        }
    }

    @Override // com.bitmovin.player.core.subtitle3.CueSink
    public void cueEnter(Cue cue) {
        // Duplicates are not filtered. An equal cue added twice stays in the list twice.
        this.activeCues.add(cue);
        this.eventEmitter.emit(new PlayerEvent.CueEnter(cue));
    }

    @Override // com.bitmovin.player.core.subtitle3.CueSink
    public void cueExit(Cue cue) {
        // List.remove drops only the first equal cue. CueExit is emitted even when the cue was not
        // active.
        this.activeCues.remove(cue);
        this.eventEmitter.emit(new PlayerEvent.CueExit(cue));
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void dispose() {
        // The disposed flag also stops onCues calls that still reach applyCues after this point.
        // Active cues are not exited here.
        this.exoPlayer.removeListener(this.listener);
        this.disposed = true;
    }
}
