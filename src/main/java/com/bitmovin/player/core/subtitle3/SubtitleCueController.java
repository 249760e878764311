/*
 * Turns the cue lists reported by a PlayerEngine into CueEnter and CueExit player events and keeps
 * the set of cues currently shown. The constructor registers a listener whose CueGroup callback
 * goes through forwardCues to applyCues. Each report first exits every active cue and then enters
 * the new ones, so one update emits all its exits before all its enters. dispose removes the
 * listener and sets a flag that turns any later report into a no-op. applyCues, cueEnter and
 * cueExit all share the activeCues list.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.PlayerEventAdapter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

public final class SubtitleCueController implements CueSink, SubtitleTrackController {
    /**
     * Holds cues in the order they entered: cueEnter appends, cueExit removes, and clearCues
     * empties the list from the front.
     */
    private final List<Cue> activeCues;
    private final EventEmitter2 eventEmitter;
    private final PlayerEngine exoPlayer;
    /**
     * Set only by dispose and never reset. applyCues checks it first, so a callback that still
     * reaches applyCues after dispose changes nothing and emits no events.
     */
    private boolean disposed;
    /**
     * Kept so that dispose removes exactly the instance the constructor added.
     */
    private final PlayerEventAdapter listener;
    private final PlayerStore store;

    public SubtitleCueController(PlayerStore playerStore, EventEmitter2 eventEmitter2, PlayerEngine playerEngine) {
        this.store = playerStore;
        this.eventEmitter = eventEmitter2;
        this.exoPlayer = playerEngine;
        this.activeCues = new ArrayList<>();
        // Only the CueGroup onCues callback does any work. The deprecated List overload and every
        // other callback are left empty, so cues come from one path only.
        PlayerEventAdapter cueListener = new PlayerEventAdapter() {
            @Override
            public void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {}

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

            @Override
            @Deprecated
            public void onCues(List list) {}

            @Override
            public void onCues(com.google.android.exoplayer2.text.CueGroup cues) {
                // cues.cues is the list that replaces the whole active set.
                SubtitleCueController.forwardCues(SubtitleCueController.this, cues.cues);
            }

            @Override
            public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPosition) {}

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {}

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {}

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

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
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

            @Override
            public void onTracksChanged(Tracks tracks) {}

            @Override
            public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {}

            @Override
            public void onVolumeChanged(float volume) {}
        };
        this.listener = cueListener;
        // Registration happens inside the constructor, so the controller receives cues as soon as
        // it is built.
        playerEngine.addListener(cueListener);
    }

    // Hands the cues reported by the player listener over to this controller.
    public static final void forwardCues(SubtitleCueController subtitleCueController, List list) {
        subtitleCueController.applyCues(list);
    }

    private final void applyCues(List<com.google.android.exoplayer2.text.Cue> cueList) {
        if (this.disposed) {
            return;
        }
        // Clearing comes before the null check, so a null list still ends every active cue. An
        // empty list does the same and enters nothing.
        clearCues();
        if (cueList == null) {
            return;
        }
        // The playback time is read from the store once per update and used as the start time of
        // every cue in the list. For example, three cues reported while the time is 12.5 all start
        // at 12.5.
        double playbackTime = ((Number) this.store.getPlaybackState().getTime().getValue()).doubleValue();
        for (com.google.android.exoplayer2.text.Cue cue : cueList) {
            cueEnter(CueUtils.toCue(cue, playbackTime));
        }
    }

    private final void clearCues() {
        // Each cueExit call removes the head element, so the size drops by one on every pass and
        // the loop ends. Exits are emitted oldest first.
        while (this.activeCues.size() > 0) {
            cueExit(this.activeCues.get(0));
        }
    }

    @Override // com.bitmovin.player.core.subtitle3.CueSink
    public void cueEnter(Cue cue) {
        // cueEnter and cueExit are public through CueSink, so callers other than applyCues can
        // also add or end cues in this same list.
        this.activeCues.add(cue);
        this.eventEmitter.emit(new PlayerEvent.CueEnter(cue));
    }

    @Override // com.bitmovin.player.core.subtitle3.CueSink
    public void cueExit(Cue cue) {
        // List.remove drops the first equal element. If the cue is not in the list nothing is
        // removed, but CueExit is still emitted.
        this.activeCues.remove(cue);
        this.eventEmitter.emit(new PlayerEvent.CueExit(cue));
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void dispose() {
        // Removing the listener stops the engine from calling in, and the flag stops applyCues.
        // Active cues are left as they are, and no CueExit is emitted here.
        this.exoPlayer.removeListener(this.listener);
        this.disposed = true;
    }
}
