/*
 * Turns id-based requests for audio quality, audio track, subtitle track and video quality into
 * store actions for one source. Each setter resolves the id against the current source state, or
 * against the remote track lists while the player's connection state counts as connected. It then
 * dispatches a PlayerEvents action tagged with this source's id. Ids that match nothing are
 * ignored without dispatching, with two exceptions: the quality setters map an auto id to a fixed
 * automatic constant, and the subtitle setter treats a null id as a request to turn subtitles off.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio2.AudioQualities;
import com.bitmovin.player.core.connection.AdBreakStateUtils;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.framerate.VideoQualityConstants;
import com.bitmovin.player.core.state.ActionStore;
import com.bitmovin.player.core.state.PlayerEvents;
import com.bitmovin.player.core.state.SourceStateKt;
import com.bitmovin.player.core.state.SourceStoreKt;
import com.bitmovin.player.core.state.SourceStore;

import java.util.Iterator;
import java.util.Objects;

public final class TrackSelectionService implements MessageFormat {
    private final String sourceId;
    private final SourceStore store;

    public TrackSelectionService(String sourceId, SourceStore store) {
        this.sourceId = sourceId;
        this.store = store;
    }

    @Override // com.bitmovin.player.core.quality.MessageFormat
    public void setAudioQuality(String qualityId) {
        Object obj;
        // Auto ids skip the lookup, so the automatic constant is dispatched even when the source
        // has no quality list.
        if (AutoQualityKt.isAutoQuality(qualityId)) {
            obj = AudioQualities.AUTO_QUALITY;
        } else {
            Iterable audioQualities = SourceStateKt.getAudioQualities(this.store.getSourceState());
            // A null quality list behaves like an unknown id: obj stays null and nothing is
            // dispatched.
            if (audioQualities != null) {
                Iterator it = audioQualities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    if (Objects.equals(((AudioQuality) next).getId(), qualityId)) {
                        obj = next;
                        break;
                    }
                }
            } else {
                obj = null;
            }
        }
        // Only a resolved quality reaches the store. For example, an id "x" that is absent from
        // the list leaves the state untouched and raises no error.
        if (obj != null) {
            this.store.dispatch(new PlayerEvents.SetAudioQuality(this.sourceId, (AudioQuality) obj));
        }
    }

    @Override // com.bitmovin.player.core.quality.MessageFormat
    public void setAudioTrack(String trackId) {
        SourceStore actionStore;
        PlayerEvents action;
        Object obj;
        // While connected, the id is resolved against the remote audio tracks and a
        // remote-specific action is built; otherwise the local audio tracks of the source are
        // searched.
        if (AdBreakStateUtils.isConnected((ConnectionState) this.store.getPlayerState().getConnectionState().getValue())) {
            Iterator it = ((Iterable) this.store.getSourceState().getRemoteAudioTracks().getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (Objects.equals(((AudioTrack) next).getId(), trackId)) {
                    obj = next;
                    break;
                }
            }
            AudioTrack audioTrack = (AudioTrack) obj;
            // An unknown remote id returns early, so no action is dispatched.
            if (audioTrack == null) {
                return;
            }
            actionStore = this.store;
            action = new PlayerEvents.SetRemoteAudioTrack(this.sourceId, audioTrack);
        } else {
            Iterable audioTracks = SourceStateKt.getAudioTracks(this.store.getSourceState());
            // A null local track list leaves nothing to match against, so the call does nothing.
            if (audioTracks != null) {
                Iterator it2 = audioTracks.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (Objects.equals(((AudioTrack) next2).getId(), trackId)) {
                        obj = next2;
                        break;
                    }
                }
                AudioTrack audioTrack2 = (AudioTrack) obj;
                if (audioTrack2 != null) {
                    actionStore = this.store;
                    action = new PlayerEvents.SetAudioTrack(this.sourceId, audioTrack2);
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Single dispatch point for whichever action the chosen branch built; every early return
        // above skips it.
        actionStore.dispatch(action);
    }

    @Override // com.bitmovin.player.core.quality.MessageFormat
    public void setSubtitleTrack(String trackId) {
        SourceStore actionStore;
        PlayerEvents action;
        Object obj;
        Object obj2;
        // Uses the same connection split as setAudioTrack, but the two branches build different
        // action types: SubtitleSelectAction for remote tracks and SetSubtitleTrack for local
        // ones.
        if (AdBreakStateUtils.isConnected((ConnectionState) this.store.getPlayerState().getConnectionState().getValue())) {
            Iterator it = ((Iterable) this.store.getSourceState().getRemoteSubtitleTracks().getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                Object next = it.next();
                if (Objects.equals(((SubtitleTrack) next).getId(), trackId)) {
                    obj2 = next;
                    break;
                }
            }
            // If trackId is null, the search finds nothing unless a track itself has a null id, so
            // the action normally carries null.
            SubtitleTrack subtitleTrack = (SubtitleTrack) obj2;
            // A null id turns subtitles off; an unknown id is ignored
            if (trackId == null || subtitleTrack != null) {
                actionStore = this.store;
                action = new PlayerEvents.SubtitleSelectAction(this.sourceId, subtitleTrack);
            } else {
                return;
            }
        } else {
            // The local subtitle list is read through SourceStoreKt rather than the SourceStateKt
            // helper that the audio lookups use.
            Iterator<SubtitleTrack> it2 = SourceStoreKt.getSubtitleTracks(this.store.getSourceState()).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it2.next();
                if (Objects.equals(((SubtitleTrack) next2).getId(), trackId)) {
                    obj = next2;
                    break;
                }
            }
            SubtitleTrack subtitleTrack2 = (SubtitleTrack) obj;
            // Same rule as the remote branch: a null id dispatches a null track, while an unknown
            // non-null id returns early. For example, "en" missing from the list changes nothing.
            if (trackId == null || subtitleTrack2 != null) {
                actionStore = this.store;
                action = new PlayerEvents.SetSubtitleTrack(this.sourceId, subtitleTrack2);
            } else {
                return;
            }
        }
        actionStore.dispatch(action);
    }

    @Override // com.bitmovin.player.core.quality.MessageFormat
    public void setVideoQuality(String qualityId) {
        Object obj;
        // Mirrors setAudioQuality: an auto id maps to the automatic video constant without
        // consulting the list.
        if (AutoQualityKt.isAutoQuality(qualityId)) {
            obj = VideoQualityConstants.AUTOMATIC;
        } else {
            Iterable videoQualities = SourceStateKt.getVideoQualities(this.store.getSourceState());
            if (videoQualities != null) {
                Iterator it = videoQualities.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    if (Objects.equals(((VideoQuality) next).getId(), qualityId)) {
                        obj = next;
                        break;
                    }
                }
            } else {
                obj = null;
            }
        }
        // Unknown ids and a null quality list both leave obj null, so the store is not touched.
        if (obj != null) {
            this.store.dispatch(new PlayerEvents.SetVideoQuality(this.sourceId, (VideoQuality) obj));
        }
    }
}
