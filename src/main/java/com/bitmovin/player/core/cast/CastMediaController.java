/*
 * Drives the receiver's media queue for the current Cast session: it loads a whole playlist,
 * inserts one source or removes one. Each operation first looks up the current session from the
 * CastContext and returns without effect when there is none. Loading resolves autoplay, start
 * index and start offset from the arguments, falling back to the player config and the active
 * source, then hands everything to CastMediaLoader. Inserts build MediaInfo through the
 * ComponentFactory with the remote-control config, and removals map a source to its queue item id
 * through CastSourcesMapper.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.setup.PlayerFactory;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.util.ComponentFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.Objects;

public final class CastMediaController {
    private final PlayerConfig playerConfig;
    private final ComponentFactory dependencyCreator;
    private final SourceProvider sourceProvider;
    private final CastContext castContext;
    private final CastMediaLoader castMediaLoader;
    private final CastSourcesMapper castSourcesMapper;

    public CastMediaController(PlayerConfig playerConfig, ComponentFactory dependencyCreator, SourceProvider sourceProvider, CastContext castContextProvider, CastMediaLoader castMediaLoader, CastSourcesMapper castSourcesMapper) {
        this.playerConfig = playerConfig;
        this.dependencyCreator = dependencyCreator;
        this.sourceProvider = sourceProvider;
        this.castContext = castContextProvider;
        this.castMediaLoader = castMediaLoader;
        this.castSourcesMapper = castSourcesMapper;
    }

    /**
     * Fills omitted optional arguments: bit 4 clears autoplay, 8 the source index, 16 the start
     * offset, and 32 forces adjustSeekRange to false; the bits for the playlist and playback time
     * change nothing. Example: mask 12 calls loadPlaylist with autoplay and sourceIndex null,
     * keeping the given offset and flag.
     */
    public static void loadPlaylist$default(CastMediaController castMediaController, PlaylistConfig playlistConfig, double playbackTime, Boolean autoplay, Integer sourceIndex, Double startOffset, boolean adjustSeekRange, int mask, Object unused) {
        if ((mask & 4) != 0) {
            autoplay = null;
        }

        if ((mask & 8) != 0) {
            sourceIndex = null;
        }

        if ((mask & 16) != 0) {
            startOffset = null;
        }

        castMediaController.loadPlaylist(playlistConfig, playbackTime, autoplay, sourceIndex, startOffset, (mask & 32) != 0 ? false : adjustSeekRange);
    }

    /**
     * Silently does nothing without a session, a remote client, or a queue item id for the source.
     */
    public final void removeQueueItem(Source source) {
        CastSession castSession = CastSessions.currentCastSession(this.castContext);
        if (castSession != null) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {

                Integer num = this.castSourcesMapper.itemIdOfSource(source);
                if (num != null) {
                    int intValue = num;

                    // The second argument is the optional custom data sent with the request,
                    // passed as null.
                    remoteMediaClient.queueRemoveItem(intValue, null);
                }

            }
        }

    }

    public final void insertQueueItem(Source2 source, int index) {
        CastSession castSession = CastSessions.currentCastSession(this.castContext);
        if (castSession != null) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // The new item's MediaInfo comes from the source's own config plus the player's
                // remote-control config, the same config loadPlaylist passes along.
                MediaInfo mediaInfo = this.dependencyCreator.createSourceModel(source.getConfig(), this.playerConfig.getRemoteControlConfig()).buildMediaInfo();
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).build();
                MediaQueueItem[] queueItems = new MediaQueueItem[1];
                // 0 is used when there is no item at the given index
                int insertBeforeItemId = 0;
                queueItems[0] = queueItem;
                MediaQueue mediaQueue = remoteMediaClient.getMediaQueue();
                // Throws NullPointerException when the client reports no media queue, so nothing
                // is inserted then.
                Objects.requireNonNull(mediaQueue);
                // Example: with three items queued, index 1 inserts before the item now at
                // position 1; index 3 or -1 keeps 0, which the Cast SDK treats as appending to the
                // end of the queue.
                if (index >= 0 && index < mediaQueue.getItemCount()) {
                    insertBeforeItemId = mediaQueue.itemIdAtIndex(index);
                }
                remoteMediaClient.queueInsertItems(queueItems, insertBeforeItemId, null);
            }
        }
    }

    public final void loadPlaylist(PlaylistConfig playlistConfig, double playbackTime, Boolean autoplay, Integer sourceIndex, Double startOffset, boolean adjustSeekRange) {
        int i;
        Double offset;
        // Read before the session check; it feeds both the default start index and the default
        // start offset.
        Source activeSource = this.sourceProvider.getActiveSource();
        CastSession castSession = CastSessions.currentCastSession(this.castContext);
        if (castSession == null) {
            return;
        }

        CastMediaLoader castMediaLoader = this.castMediaLoader;
        List<? extends Source2> internalSources = PlayerFactory.toInternalSources(playlistConfig);
        RemoteControlConfig remoteControlConfig = this.playerConfig.getRemoteControlConfig();
        // An explicit autoplay value wins; null falls back to the player's playback config.
        boolean isAutoplayEnabled = autoplay != null ? autoplay.booleanValue() : this.playerConfig.getPlaybackConfig().isAutoplayEnabled();

        if (sourceIndex != null) {
            i = sourceIndex.intValue();
        } else {
            List<Source> sources = playlistConfig.getSources();
            // Without an index, start at the active source's position in the playlist; a source
            // that is not in it gives -1, which becomes 0.
            i = sources.indexOf(activeSource);
            if (i < 0) {
                i = 0;
            }

        }

        if (startOffset == null) {
            SourceConfig config;
            SourceOptions sourceOptions;
            // The offset falls back to the active source's effective start offset, and stays null
            // when there is no active source, config or options.
            if (activeSource != null && (config = activeSource.getConfig()) != null && (sourceOptions = config.getOptions()) != null) {
                offset = StartOffsetHelper.getEffectiveStartOffset(sourceOptions);
            } else {
                offset = null;
            }

        } else {
            offset = startOffset;
        }

        castMediaLoader.loadMediaQueue(castSession, internalSources, remoteControlConfig, isAutoplayEnabled, playbackTime, i, offset, adjustSeekRange);
    }


}
