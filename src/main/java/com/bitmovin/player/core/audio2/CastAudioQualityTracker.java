/*
 * Mirrors the audio qualities reported by a cast receiver through CastMessagingService, on top of
 * AbstractQualityManager, which starts with the auto quality. The constructor registers two
 * listeners: one replaces the quality list from GetAvailableAudioQualities messages, and the other
 * follows RemoteAudioQualityChanged messages by updating selectedQuality and emitting
 * AudioQualityChanged. dispose removes both listeners before the superclass tears down. Playback
 * audio data is read from castPlayerState.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.InternalEventListener;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.AbstractQualityManager;
import com.bitmovin.player.event.PrivateCastEvent;

public class CastAudioQualityTracker extends AbstractQualityManager<AudioQuality> implements AudioQualities {
    /**
     * The lambdas are kept in fields so that dispose can pass the same instances to
     * removeListener.
     */
    private final InternalEventListener<PrivateCastEvent.GetAvailableAudioQualities> qualitiesListener = availableAudioQualities -> onAvailableQualities(availableAudioQualities);
    private final InternalEventListener<PrivateCastEvent.RemoteAudioQualityChanged> qualityChangedListener = remoteAudioQualityChanged -> onRemoteQualityChanged(remoteAudioQualityChanged);

    public CastAudioQualityTracker(CastMessagingService castMessagingService, EventEmitter2 eventBus, SourceProvider sourceProvider) {
        super(AudioQualities.AUTO_QUALITY, castMessagingService, eventBus, sourceProvider);
        registerListeners();
    }

    private void onAvailableQualities(PrivateCastEvent.GetAvailableAudioQualities availableAudioQualities) {
        updateQualities(availableAudioQualities.getAudioQualities());
    }

    private void onRemoteQualityChanged(PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged) {
        // A null target id gives nothing to follow, so the message is ignored.
        if (remoteAudioQualityChanged.getTargetQualityId() != null) {
            AudioQuality findQualityById = findQualityById(remoteAudioQualityChanged.getTargetQualityId());
            AudioQuality findQualityById2 = findQualityById(remoteAudioQualityChanged.getSourceQualityId());
            // This is a reference comparison. No event is emitted when the target id is unknown
            // locally or resolves to the same object as the source, for example when both ids are
            // equal. The old quality in the event is null if the source id is not found.
            if (findQualityById != null && findQualityById != findQualityById2) {
                this.selectedQuality = findQualityById;
                this.eventEmitter.emit(new SourceEvent.AudioQualityChanged(findQualityById2, findQualityById));
            }
        }
    }

    @Override
    public AudioQuality relabelQuality(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getCodec());
    }

    @Override
    public void registerListeners() {
        super.registerListeners();
        this.castManager.addListener(PrivateCastEvent.GetAvailableAudioQualities.class, this.qualitiesListener);
        this.castManager.addListener(PrivateCastEvent.RemoteAudioQualityChanged.class, this.qualityChangedListener);
    }

    @Override
    public void dispose() {
        // Listeners are removed before super.dispose, so no cast message reaches this object once
        // the superclass teardown begins.
        this.castManager.removeListener(this.qualitiesListener);
        this.castManager.removeListener(this.qualityChangedListener);
        super.dispose();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        // The field is read into a local once so the null check and the call use the same state
        // object.
        PlayerState playerState = this.castPlayerState;
        if (playerState != null) {
            return playerState.getPlaybackAudioData();
        }
        return null;
    }
}
