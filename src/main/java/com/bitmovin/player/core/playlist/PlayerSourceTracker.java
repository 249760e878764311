/*
 * Keeps the store's active source id in line with what the player engine is playing and emits
 * playlist transitions. The constructor attaches a Player.Listener to the engine. Of its
 * callbacks, only onMediaItemTransition does anything. That callback and onSourceChanged both call
 * handleSourceChange, passing the store's current active id as the previous id. handleSourceChange
 * dispatches SetActiveSource for the new id. When the previous id differs and both ids resolve
 * through SourceProvider, it also emits a PlaylistTransition. dispose detaches the listener, so it
 * has to be called when the tracker is no longer used.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.MediaItemUtils;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.StoreActions;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import com.google.android.exoplayer2.video.VideoSize;

public final class PlayerSourceTracker implements SourceTransitionListener {
    private final PlayerStore store;
    private final PlayerEngine exoPlayer;
    private final EventEmitter2 eventEmitter;
    private final SourceProvider sourceProvider;
    /**
     * Kept in a field so dispose can remove the same instance that was added.
     */
    private final Player.Listener listener;

    public PlayerSourceTracker(PlayerStore playerStore, PlayerEngine playerEngine, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
        this.store = playerStore;
        this.exoPlayer = playerEngine;
        this.eventEmitter = eventEmitter2;
        this.sourceProvider = sourceProvider;
        // The listener must implement every callback; all but onMediaItemTransition are empty.
        this.listener = new Player.Listener() {
            @Override
            public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                // The previous id is read from the store before it is updated; a null media item
                // gives a null id, which handleSourceChange ignores.
                PlayerSourceTracker.this.dispatchSourceChange(
                        (String) PlayerSourceTracker.this.store.getPlaybackState().getActiveSourceId().getValue(),
                        mediaItem != null ? MediaItemUtils.getSourceId(mediaItem) : null);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            public void onRepeatModeChanged(int repeatMode) {

            }

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Deprecated
            public void onSeekProcessed() {
            }


            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {

            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            public void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {

            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }
        };
        // Registration happens in the constructor, so the tracker receives events as soon as it is
        // built.
        this.exoPlayer.addListener(this.listener);
    }

    private final void emitPlaylistTransition(String fromSourceId, String toSourceId) {
        // If either id does not resolve to a source, no event is emitted, although the store was
        // already updated by the caller.
        Source2 from = this.sourceProvider.getSource(fromSourceId);
        if (from == null) {
            return;
        }
        Source2 to = this.sourceProvider.getSource(toSourceId);
        if (to == null) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.PlaylistTransition(from, to));
    }

    private final void handleSourceChange(String previousSourceId, String newSourceId) {
        // A null new id leaves the store unchanged.
        if (newSourceId == null) {
            return;
        }
        // This runs even when the id has not changed, so the same id can be dispatched again.
        this.store.dispatch(new StoreActions.SetActiveSource(newSourceId));
        // With previous "a" and new "a", or with no previous id, only the store is set; with "a"
        // then "b", a transition event follows.
        if (previousSourceId == null || previousSourceId.equals(newSourceId)) {
            return;
        }
        emitPlaylistTransition(previousSourceId, newSourceId);
    }

    private final void dispatchSourceChange(String previousSourceId, String newSourceId) {
        handleSourceChange(previousSourceId, newSourceId);
    }

    @Override
    public void onSourceChanged(Source2 oldSource, Source2 newSource) {
        // A null new source gives a null id and nothing happens; the previous id comes from the
        // store, as in the listener.
        handleSourceChange((String) this.store.getPlaybackState().getActiveSourceId().getValue(), newSource != null ? newSource.getId() : null);
    }

    @Override
    public void dispose() {
        // After this the engine no longer calls back, so later media item changes no longer update
        // the store.
        this.exoPlayer.removeListener(this.listener);
    }
}
