/*
 * Sends track, speed, time-shift and seek commands from the local player to the receiver through
 * the current cast session's RemoteMediaClient. Event subscriptions are forwarded to the
 * CafStateConverter, whose current state also tells whether playback is live or playing. setAudio,
 * setSubtitle, setPlaybackSpeed and timeShift return at once after dispose. Every command builds
 * its work in a lambda handed to ThreadingUtil.runOnMainThread with the main handler; there
 * getRemoteMedia is read, and the command is skipped when no connected session exists. Audio and
 * subtitle selection share one path and differ only in the selector that lists the tracks of that
 * kind.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.core.events.EventObservable;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.model.TimeShiftUtil;
import com.bitmovin.player.core.util.TimeUtils;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CastPlayer implements CastMessagingService, EventObservable<PrivateCastEvent> {
    /**
     * Set by dispose; the track, speed and time-shift commands check it and return early once it
     * is true.
     */
    private boolean disposed;
    private final com.google.android.gms.cast.framework.CastContext castContext;
    private final Handler mainHandler;
    private final EventEmitter2 eventEmitter;
    private final SourceProvider sourceProvider;
    private final CafStateConverter cafStateConverter;
    private final CastSourcesMapper castSourcesMapper;

    public CastPlayer(com.google.android.gms.cast.framework.CastContext castContext, Handler mainHandler, EventEmitter2 eventEmitter,
            SourceProvider sourceProvider, CafStateConverter cafStateConverter,
            CastSourcesMapper castSourcesMapper) {
        this.castContext = castContext;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.cafStateConverter = cafStateConverter;
        this.castSourcesMapper = castSourcesMapper;
    }

    // Remote media client of the current session, only while the session is connected
    private com.google.android.gms.cast.framework.media.RemoteMediaClient getRemoteMedia() {
        com.google.android.gms.cast.framework.CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            return null;
        }
        return castSession.getRemoteMediaClient();
    }

    @Override
    public void dispose() {
        // Releases the converter first and then marks this player disposed; nothing in this class
        // resets the flag.
        cafStateConverter.release();

        disposed = true;
    }

    @Override
    public void setAudio(String audioTrackId) {
        if (disposed) {
            return;
        }

        selectTracks(audioTrackId, AudioTracksSelector.INSTANCE);
    }

    @Override
    public void setSubtitle(String subtitleTrackId) {
        if (disposed) {
            return;
        }

        selectTracks(subtitleTrackId, SubtitleTracksSelector.INSTANCE);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (disposed) {
            return;
        }

        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, () -> {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMedia = getRemoteMedia();
            if (remoteMedia != null) {
                // Widens the float speed to the double that setPlaybackRate takes, e.g. 1.5f
                // becomes 1.5.
                double playbackRate = speed;
                remoteMedia.setPlaybackRate(playbackRate);
            }
        });
    }

    @Override
    public void timeShift(double targetTimeShift) {
        if (disposed) {
            return;
        }

        // Time shifting applies only to live streams, so a non-live state ends the call here.
        boolean isLiveStream = cafStateConverter.getCurrentState().isLive();

        if (!isLiveStream) {
            return;
        }

        double finalTargetTimeShift;
        // Only positive offsets are normalized; zero and negative offsets pass through unchanged
        // and are added to the live edge below.
        if (targetTimeShift > 0.0) {
            finalTargetTimeShift = TimeShiftUtil.normalizePositiveTimeShift(targetTimeShift);
        } else {
            finalTargetTimeShift = targetTimeShift;
        }
        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, () -> {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMedia = getRemoteMedia();
            if (remoteMedia != null) {
                long referencePosition;
                // The reference position is the receiver's live edge (its live seekable range's end).
                referencePosition = remoteMedia.getApproximateLiveSeekableRangeEnd();
                // The offset is added to the live edge: if toMilliseconds yields -30000 and the
                // edge is 600000 ms, the seek goes to 570000 ms.
                long seekPosition = TimeUtils.toMilliseconds(finalTargetTimeShift) + referencePosition;
                // The flag is true only for a shift of exactly zero, that is, a request for the
                // live edge itself.
                remoteMedia.seek(new com.google.android.gms.cast.MediaSeekOptions(seekPosition, 0, finalTargetTimeShift == 0.0, null));
            }
        });
    }

    @Override
    public void seek(Source to, double position) {
        // Negative positions are clamped to 0 before conversion, so the receiver never gets a
        // negative seek target.
        long seekPosition = TimeUtils.toMilliseconds(position < 0.0 ? 0.0 : position);

        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, () -> {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMedia = getRemoteMedia();
            if (remoteMedia == null) {
                return;
            }
            // Identity comparison: a seek within the active source is a plain seek, and any other
            // source needs a queue jump.
            if (sourceProvider.getActiveSource() == to) {
                remoteMedia.seek(new com.google.android.gms.cast.MediaSeekOptions(seekPosition, 0, false, null));
            } else {
                // Null means the mapper has no queue item for that source, which leads to the
                // warning branch.
                Integer newSourceId = castSourcesMapper.itemIdOfSource(to);
                if (newSourceId != null) {
                    int itemId = newSourceId;
                    // Captured before the jump so the callback can restore the state afterward;
                    // buffering counts as playing.
                    boolean isPlaying = cafStateConverter.getCurrentState().isPlayingOrBuffering();

                    // Jump to the queue item of the target source at the seek position
                    JSONObject customData = new JSONObject();
                    com.google.android.gms.common.api.PendingResult<?> pendingResult;
                    // Jumping to the item with the seek position switches the source and places
                    // the playhead in one request.
                    pendingResult = remoteMedia.queueJumpToItem(itemId, seekPosition, customData);
                    // The callback is attached to the jump's result, so the play state is restored
                    // once the receiver answers.
                    ((com.google.android.gms.common.api.PendingResult) pendingResult).setResultCallback(new SeekResultCallback<>(isPlaying, remoteMedia));
                } else {
                    // The seek is dropped; callers learn of it only through the emitted warning
                    // and the log.
                    emitSeekWarning();
                }
            }
        });
    }

    @Override
    public <E extends PrivateCastEvent> void addEventListener(EventListener<E> eventListener) {
        // Every listener registration goes to the converter; this player holds no listeners of its
        // own.
        cafStateConverter.addEventListener(eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void addEventHandler(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        cafStateConverter.addEventHandler(eventClass, action);
    }

    @Override
    public <E extends PrivateCastEvent> void addTypedEventListener(Class<E> eventClass, EventListener<E> eventListener) {
        cafStateConverter.addTypedEventListener(eventClass, eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void observeEvents(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        cafStateConverter.observeEvents(action);
    }

    /**
     * Defers the update to the main handler; the selector decides whether audio or subtitle tracks
     * are swapped.
     */
    private void selectTracks(String trackToSelectId,
            kotlin.jvm.functions.Function1<? super com.google.android.gms.cast.MediaStatus, ? extends List<? extends MediaTrack>> allSelectableTracks) {
        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, () -> {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMedia = getRemoteMedia();
            if (remoteMedia != null) {
                updateTracks(remoteMedia, allSelectableTracks, trackToSelectId);
            }
        });
    }

    // Replaces the active tracks of the given kind with the new track, keeping all other active tracks
    private void updateTracks(com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMedia,
            kotlin.jvm.functions.Function1<? super com.google.android.gms.cast.MediaStatus, ? extends List<? extends MediaTrack>> allSelectableTracks,
            String newTrackId) {
        List<Long> allTracksToDeselect = new ArrayList<>();
        // IDs of every track of the selected kind; each of them is dropped from the active set
        // below.
        for (MediaTrack mediaTrack : allSelectableTracks.invoke(remoteMedia.getMediaStatus())) {
            allTracksToDeselect.add(mediaTrack.getId());
        }
        com.google.android.gms.cast.MediaStatus mediaStatus = remoteMedia.getMediaStatus();
        // Without a media status there are no current active IDs, so the result holds at most the
        // new track.
        long[] currentActiveTrackIds = mediaStatus != null ? mediaStatus.getActiveTrackIds() : null;
        List<Long> updatedTrackIds = new ArrayList<>();
        if (currentActiveTrackIds != null) {
            for (long activeTrackRemoteId : currentActiveTrackIds) {
                // Example: active [1, 5], audio tracks [1, 2] and new ID "2" give [5] here and
                // then [5, 2].
                if (!allTracksToDeselect.contains(activeTrackRemoteId)) {
                    updatedTrackIds.add(activeTrackRemoteId);
                }
            }
        }

        // A null or non-numeric ID adds nothing, which leaves every track of this kind inactive.
        if (newTrackId != null) {
            Long newTrackLocalId = kotlin.text.StringsKt.toLongOrNull(newTrackId);
            if (newTrackLocalId != null) {
                updatedTrackIds.add(newTrackLocalId);
            }
        }

        // Unboxes the list into the primitive array that setActiveMediaTracks expects.
        long[] trackIds = new long[updatedTrackIds.size()];
        for (int index = 0; index < trackIds.length; index++) {
            trackIds[index] = updatedTrackIds.get(index);
        }
        remoteMedia.setActiveMediaTracks(trackIds);
    }

    private void emitSeekWarning() {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed,
                "Seeking on the remote player is not possible, as the playlist state is inconsistent"));

        // The same message is both emitted as a CastSourceMappingFailed warning and logged.
        CastLog.getLogger().warn("Seeking on the remote player is not possible, as the playlist state is inconsistent");
    }

    @Override
    public <E extends PrivateCastEvent> void on(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        // Behaves the same as addEventHandler; off hands the action to the converter for removal.
        cafStateConverter.addEventHandler(eventClass, action);
    }

    @Override
    public <E extends PrivateCastEvent> void off(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        cafStateConverter.removeEventHandler(action);
    }
}
