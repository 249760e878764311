/*
 * Tracks video qualities while casting, with both the list and the changes coming from cast
 * messages. Two listeners are built in the constructor and then registered. One replaces the
 * quality list through updateQualities, and the other updates selectedQuality and emits
 * VideoQualityChanged. Playback video data comes from the cast player state, and dispose removes
 * both listeners before the base cleanup.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.InternalEventListener;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.AbstractQualityManager;
import com.bitmovin.player.event.PrivateCastEvent;

public class RemoteVideoQualityTrack extends AbstractQualityManager<VideoQuality> implements VideoQualityConstants {
    private final InternalEventListener<PrivateCastEvent.GetAvailableVideoQualities> availableQualitiesListener;
    private final InternalEventListener<PrivateCastEvent.RemoteVideoQualityChanged> remoteChangedListener;

    public RemoteVideoQualityTrack(CastMessagingService castMessagingService, EventEmitter2 eventBus, SourceProvider sourceProvider) {
        super(VideoQualityConstants.DEFAULT_QUALITY, castMessagingService, eventBus, sourceProvider);
        // The listeners are kept in fields so dispose can remove the exact instances that were
        // added; a new lambda would be a different object.
        this.availableQualitiesListener = qualities -> onAvailableQualities(qualities);
        this.remoteChangedListener = changed -> onRemoteQualityChanged(changed);
        // Registration runs after both fields are assigned; calling it earlier would register null
        // listeners.
        registerListeners();
    }

    private void onAvailableQualities(PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQualities) {
        updateQualities(getAvailableVideoQualities.getVideoQualities());
    }

    private void onRemoteQualityChanged(PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged) {
        // A change without a target id is ignored, and the current selection is kept.
        if (remoteVideoQualityChanged.getTargetQualityId() == null) {
            return;
        }
        VideoQuality findQualityById = findQualityById(remoteVideoQualityChanged.getTargetQualityId());
        VideoQuality findQualityById2 = findQualityById(remoteVideoQualityChanged.getSourceQualityId());
        // The two qualities are compared by reference. If the target id is unknown, or both ids
        // resolve to the same entry, nothing changes and no event is emitted.
        if (findQualityById != null && findQualityById != findQualityById2) {
            this.selectedQuality = findQualityById;
            // The event carries the previous quality first and the new one second; the previous
            // quality may be null if its id is not in the list.
            this.eventEmitter.emit(new SourceEvent.VideoQualityChanged(findQualityById2, findQualityById));
        }
    }

    @Override
    public VideoQuality relabelQuality(VideoQuality videoQuality, String str) {
        // Keeps id, bitrate, codec, frame rate and size, and replaces only the label field.
        return new VideoQuality(videoQuality.getId(), str, videoQuality.getBitrate(), videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(), videoQuality.getHeight());
    }

    @Override
    public void dispose() {
        this.castManager.removeListener(this.availableQualitiesListener);
        this.castManager.removeListener(this.remoteChangedListener);
        super.dispose();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        // With no cast player state there is no data, and null is returned.
        PlayerState playerState = this.castPlayerState;
        if (playerState != null) {
            return playerState.getPlaybackVideoData();
        }
        return null;
    }

    @Override
    public void registerListeners() {
        // The base listeners are registered first, followed by the two cast message listeners.
        super.registerListeners();
        this.castManager.addListener(PrivateCastEvent.GetAvailableVideoQualities.class, this.availableQualitiesListener);
        this.castManager.addListener(PrivateCastEvent.RemoteVideoQualityChanged.class, this.remoteChangedListener);
    }
}
