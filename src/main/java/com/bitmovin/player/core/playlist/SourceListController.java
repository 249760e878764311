/*
 * Edits and seeks the playlist held by SourceProvider. Adds and removes check their index against
 * the current list first. They then update the source registry, the local playlist controller and,
 * when one is present, the cast queue, in that order and with the same index. Removing the active
 * source is refused with an IncorrectApiUsage warning. Seek is refused for an active live source.
 * Otherwise seek is sent to the remote playback controller while a remote connection is up, and to
 * the local one at other times.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.cast.CastMediaController;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.model.PlaylistController;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.model.SourceRegistry;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.warning.UnsupportedOperations;

import java.util.List;

public final class SourceListController implements SourceList {
    private final PlayerStore store;
    private final SourceRegistry sourceRegistry;
    private final SourceProvider sourceProvider;
    private final EventEmitter2 eventEmitter;
    private final PlaylistController localSourceLoader;
    /**
     * May be null; every use checks it first.
     */
    private final CastMediaController sourceLoader;
    private final PlaybackController localPlaybackService;
    private final PlaybackController remotePlaybackService;

    @Override
    public void remove(Source source) {
        List<Source2> sources = this.sourceProvider.getSources();
        // A source not in the list gives -1, which is mapped to null so the call does nothing.
        Number index = Integer.valueOf(sources.indexOf(source));
        if (index.intValue() == -1) {
            index = null;
        }
        if (index != null) {
            removeSourceAt(source, index.intValue());
        }
    }

    public SourceListController(PlayerStore playerStore, SourceRegistry sourceRegistry, SourceProvider sourceProvider, EventEmitter2 eventEmitter2, PlaylistController playlistController, CastMediaController castMediaController, PlaybackController playbackController, PlaybackController playbackController2) {
        this.store = playerStore;
        this.sourceRegistry = sourceRegistry;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter2;
        this.localSourceLoader = playlistController;
        this.sourceLoader = castMediaController;
        this.localPlaybackService = playbackController;
        this.remotePlaybackService = playbackController2;
    }

    private final void removeSourceAt(Source source, int index) {
        // The active source is never removed: only a warning is emitted and no list is changed.
        if (source.isActive()) {
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "The current active source must not be removed."));
            return;
        }
        // The cast assumes every Source is a Source2; the registry is updated before the local
        // loader and the cast queue.
        this.sourceRegistry.removeSource((Source2) source);
        this.localSourceLoader.removeSource((Source2) source, index);
        CastMediaController castMediaController = this.sourceLoader;
        if (castMediaController != null) {
            castMediaController.removeQueueItem(source);
        }
    }

    @Override
    public void add(Source source) {
        // The index passed is e7.b_2.p of the current list plus one, so this goes through the same
        // checks as the indexed overload.
        add(source, e7.b_2.p(this.sourceProvider.getSources()) + 1);
    }

    @Override
    public void add(Source source, int index) {
        Source2 newSource = (Source2) source;
        // An empty list refuses every add, and a negative index is refused too; refused calls
        // change nothing and emit nothing.
        if (this.sourceProvider.getSources().isEmpty() || index < 0 || index > e7.b_2.p(this.sourceProvider.getSources()) + 1) {
            return;
        }
        this.sourceRegistry.addSource(newSource, index);
        this.localSourceLoader.addSource(newSource, index);
        CastMediaController castMediaController = this.sourceLoader;
        if (castMediaController != null) {
            castMediaController.insertIntoQueue(newSource, index);
        }
    }

    @Override
    public List<Source2> getSources() {
        return this.sourceProvider.getSources();
    }

    @Override
    public void remove(int index) {
        // A negative index or one above e7.b_2.p of the list is ignored silently, unlike the
        // warning given for the active source.
        if (index < 0 || index > e7.b_2.p(this.sourceProvider.getSources())) {
            return;
        }
        removeSourceAt(this.sourceProvider.getSources().get(index), index);
    }

    @Override
    public void seek(Source source, double position) {
        Source2 targetSource = (Source2) source;
        // Only the combination of active and live is refused; a live source that is not active can
        // still be seeked.
        if (source.isActive() && targetSource.isLive()) {
            UnsupportedOperations.emitUnsupported(this.eventEmitter);
            return;
        }
        // While a remote device is connected, seeking is handled by the remote playback service.
        PlaybackController playbackController = this.store.getRemoteState().getConnectionState().getValue() == ConnectionState.Connected ? this.remotePlaybackService : this.localPlaybackService;
        // A missing controller for the chosen mode makes the seek a silent no-op.
        if (playbackController == null) {
            return;
        }
        playbackController.seekInSource(targetSource, position);
    }
}
