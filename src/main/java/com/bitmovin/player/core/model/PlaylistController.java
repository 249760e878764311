/*
 * Keeps the player engine's media source list and the shared codec-priority track selector in step
 * with the playlist's sources. loadPlaylist builds a media source for every configured source,
 * resets the track selector, registers per-source codec priorities, decides tunneling and hands
 * the whole list to the engine; addSource and removeSource do the per-source part at one index. A
 * source that cannot become a media source aborts with a SourceException and a failed initial
 * hand-off with a PlayerException, while a failed engine add or remove only emits a
 * PlaylistManipulationFailed warning.
 */
package com.bitmovin.player.core.model;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.deficiency.ErrorMessages;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exception.PlayerExceptions;
import com.bitmovin.player.core.setup.PlayerFactory;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ads.container.jp1;

public final class PlaylistController {

    /**
     * Receives the player-level warnings raised when the engine rejects an add or remove.
     */
    private final EventEmitter2 eventEmitter;

    private final Context context;

    private final PlayerConfig playerConfig;

    /**
     * Supplies the current source list and resolves source ids when an unsupported track is
     * reported.
     */
    private final SourceProvider sourceProvider;

    /**
     * Shared state: every public method changes its parameters or its per-source codec priority
     * maps.
     */
    private final CodecPriorityTrackSelector trackSelector;

    private final TrackParametersResolver trackSelectorParameterConfigurator;

    private final PlayerEngine exoPlayer;

    /**
     * Replaces both codec priority maps with new empty ones, so it must run before
     * applyCodecPriorities; running it later would drop every source's registered priorities. It
     * also installs the unsupported-track listener and writes the adaptation config's maximum
     * selectable video bitrate into the parameters.
     */
    private final void setupTrackSelector() {
        this.trackSelector.setParametersResolver(this.trackSelectorParameterConfigurator);
        this.trackSelector.setAudioCodecPriorities(new LinkedHashMap());
        this.trackSelector.setVideoCodecPriorities(new LinkedHashMap());
        this.trackSelector.setTrackNotSupportedListener(new CallbackAdapter(this));
        ja.n_2.c_2.a_2 parametersBuilder = this.trackSelector.buildUponParameters();
        parametersBuilder.d = this.playerConfig.getAdaptationConfig().getMaxSelectableVideoBitrate();
        this.trackSelector.setParameters(parametersBuilder);
    }

    /**
     * Does nothing when the id matches no source or the source has no deficiency service;
     * otherwise only that source receives the warning, which names the rejected format.
     */
    private static void onTrackNotSupported(PlaylistController playlistController, String sourceId, k8.q0_2 format) {
        DeficiencyService2 deficiencyService = null;
        Source2 source = playlistController.sourceProvider.findSource(sourceId);
        if (source != null) {
            deficiencyService = source.getDeficiencyService();
        }
        if (deficiencyService != null) {
            deficiencyService.emit(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Track not supported for automatic adaptive selection: " + format));
        }
    }

    public static void notifyUnsupportedTrack(PlaylistController playlistController, String sourceId, k8.q0_2 format) {
        onTrackNotSupported(playlistController, sourceId, format);
    }

    /**
     * Any exception during creation is logged and converted by throwSourceError, so callers never
     * get null back.
     */
    private o9.y_2 createMediaSource(Source2 source) {
        try {
            return source.getMediaSourceFactory().createMediaSource(source.getMediaItem());
        } catch (Exception e) {
            System.out.print(e);
            PlaylistLogger.getLogger2().d("could not create media source", e);
            throwSourceError(source, e);
            // unreachable: throwSourceError always throws
            throw new jp1(2);
        }
    }

    // Source-specific codec priorities win; an empty list falls back to the player's playback config.
    private void applyCodecPriorities(Source2 source) {
        List<String> audioCodecPriority = source.getConfig().getAudioCodecPriority();
        // An empty source list counts as unset: source audio [] with player audio [x] registers
        // [x], while a non-empty source list is used as it stands.
        if (audioCodecPriority.isEmpty()) {
            audioCodecPriority = null;
        }
        if (audioCodecPriority == null) {
            audioCodecPriority = this.playerConfig.getPlaybackConfig().getAudioCodecPriority();
        }
        List<String> videoCodecPriority = source.getConfig().getVideoCodecPriority();
        if (videoCodecPriority.isEmpty()) {
            videoCodecPriority = null;
        }
        if (videoCodecPriority == null) {
            videoCodecPriority = this.playerConfig.getPlaybackConfig().getVideoCodecPriority();
        }
        // Keyed by source id, which is also the key removeCodecPriorities uses to drop them.
        this.trackSelector.putAudioCodecPriorities(source.getId(), audioCodecPriority);
        this.trackSelector.putVideoCodecPriorities(source.getId(), videoCodecPriority);
    }

    private void removeCodecPriorities(Source2 source) {
        this.trackSelector.removeVideoCodecPriorities(source.getId());
        this.trackSelector.removeAudioCodecPriorities(source.getId());
    }

    // Tunneled playback is only enabled when no source contains VR content.
    private void configureTunneling(List<? extends Source2> list) {
        boolean hasVrContent;
        boolean enableTunneling = false;
        // An empty list holds no VR content, so tunneling then rests only on SDK level and config.
        if ((list instanceof Collection) && list.isEmpty()) {
            hasVrContent = false;
        } else {
            Iterator<? extends Source2> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasVrContent = false;
                    break;
                } else {
                    // Stops at the first source whose VR content type is not None; one such source
                    // turns tunneling off for the whole playlist.
                    if (((Source2) it.next()).getConfig().getVrConfig().getVrContentType() != VrContentType.None) {
                        hasVrContent = true;
                        break;
                    }
                }
            }
        }
        // All three must hold: no VR, build SDK 21 or higher and tunneled playback enabled in
        // config give true, and failing any one gives false.
        if (!hasVrContent && EnvironmentUtil.getBuildSdkInt() >= 21 && this.playerConfig.getPlaybackConfig().isTunneledPlaybackEnabled()) {
            enableTunneling = true;
        }
        // The flag is set or cleared on every call to match the given list.
        ja.n_2.c_2.a_2 parametersBuilder = this.trackSelector.buildUponParameters();
        parametersBuilder.L = enableTunneling;
        this.trackSelector.setParameters(parametersBuilder);
    }

    /**
     * Declared to return Void but throws on every call, using PlayerErrorCode.General and a
     * message formatted from the exception text.
     */
    private Void throwPlayerError(Exception exc) {
        PlayerErrorCode playerErrorCode = PlayerErrorCode.General;
        String str = ErrorMessages.formatter.format(this.context, playerErrorCode, exc.toString());
        throw new PlayerExceptions.PlayerException(new PlayerEvent.Error(playerErrorCode, str, exc));
    }

    private Void throwSourceError(Source2 source, Exception exc) {
        // Exceptions of type p8.z_2 map to DrmUnsupported and all others to General; the thrown
        // exception carries the source id.
        SourceErrorCode sourceErrorCode = exc instanceof p8.z_2 ? SourceErrorCode.DrmUnsupported : SourceErrorCode.General;
        String str = ErrorMessages.formatter.format(this.context, sourceErrorCode, exc.toString());
        throw new PlayerExceptions.SourceException(source.getId(), new SourceEvent.Error(sourceErrorCode, str, exc));
    }

    public final void removeSource(Source2 source, int index) {
        List<Source2> sources = this.sourceProvider.getSources();
        // Throws when the provider's list is empty, before any track selector state changes.
        if (!(!sources.isEmpty())) {
            throw new IllegalStateException("Tried to remove a source from the playlist, but the playlist is not initialized");
        }
        // Selector state changes before the engine call and stays changed even if the engine
        // removal fails.
        removeCodecPriorities(source);
        configureTunneling(sources);
        try {
            this.exoPlayer.removeMediaSource(index);
        } catch (Exception e) {
            String message = em.y_2.a("Could not remove video source from playlist at index ", index);
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, v.g_2.b(message, " Cause: ").append(e.getMessage()).toString()));
            PlaylistLogger.getLogger2().d(message, e);
        }
    }

    public PlaylistController(EventEmitter2 eventEmitter, Context context, PlayerConfig playerConfig, SourceProvider sourceProvider, CodecPriorityTrackSelector trackSelector, TrackParametersResolver trackSelectorParameterConfigurator, PlayerEngine exoPlayer) {
        this.eventEmitter = eventEmitter;
        this.context = context;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.trackSelector = trackSelector;
        this.trackSelectorParameterConfigurator = trackSelectorParameterConfigurator;
        this.exoPlayer = exoPlayer;
    }

    public final void addSource(Source2 source, int index) {
        List<Source2> sources = this.sourceProvider.getSources();
        if (!(!sources.isEmpty())) {
            throw new IllegalStateException("Tried to add a source to the playlist, but the playlist is not initialized");
        }
        // Built first, so a source that cannot be created throws before priorities or tunneling
        // change.
        o9.y_2 mediaSource = createMediaSource(source);
        applyCodecPriorities(source);
        configureTunneling(sources);
        try {
            this.exoPlayer.addMediaSource(index, mediaSource);
        } catch (Exception e) {
            String message = em.y_2.a("Could not add video source to playlist at index ", index);
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, v.g_2.b(message, " Cause: ").append(e.getMessage()).toString()));
            PlaylistLogger.getLogger2().d(message, e);
        }
    }

    public final void loadPlaylist(PlaylistConfig playlistConfig) {
        Iterable<Source2> internalSources = PlayerFactory.toInternalSources(playlistConfig);
        // Every source is turned into a media source before the track selector is touched, so one
        // failure aborts the load with the selector unchanged.
        ArrayList mediaSources = new ArrayList(no.m_2.O(internalSources, 10));
        Iterator<Source2> it = internalSources.iterator();
        while (it.hasNext()) {
            mediaSources.add(createMediaSource(it.next()));
        }
        setupTrackSelector();
        // Converts the playlist config a second time; priorities are registered under the source
        // ids of this second conversion.
        Iterator<Source2> it2 = PlayerFactory.toInternalSources(playlistConfig).iterator();
        while (it2.hasNext()) {
            Source2 next = it2.next();
            applyCodecPriorities(next);
        }
        // Tunneling is decided from the provider's current sources, not from the sources just
        // converted.
        configureTunneling(this.sourceProvider.getSources());
        try {
            // The second argument is the negation of the preloadAllSources option.
            this.exoPlayer.setMediaSources(mediaSources, !playlistConfig.getOptions().getPreloadAllSources());
        } catch (Exception e) {
            PlaylistLogger.getLogger2().d("could not prepare video source", e);
            throwPlayerError(e);
            // unreachable: throwPlayerError always throws
            throw new jp1(2);
        }
    }
}
