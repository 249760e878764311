/*
 * Builds selection parameters for one source from the state held in the store. The chosen audio
 * track and quality, video quality and subtitle track are written into a builder taken from the
 * base parameters through TrackSelectionUtilsKt. The store state and the source are looked up on
 * each call, and if either is missing for the source id, the base parameters are returned
 * unchanged.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.model.InternalSource;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.state.PlaybackStateStore;

import ja.n_2;
import ja.t_2;

import o9.x_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class StoreTrackParametersResolver implements TrackParametersResolver {
    private final ActionDispatcher store;
    private final SourceProvider sourceProvider;

    public StoreTrackParametersResolver(ActionDispatcher store, SourceProvider sourceProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public n_2.c_2 resolve(n_2.c_2 baseParameters, String sourceId, x_2 mediaPeriodId, t_2.a_2 mappedTrackInfo) {
        Intrinsics.checkNotNullParameter(baseParameters, "baseParameters");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "mappedTrackInfo");
        // State is looked up by the PlaybackStateStore Kotlin class together with the source id. A
        // null result means the store holds no such state for this source.
        PlaybackStateStore sourceState = (PlaybackStateStore)this.store.getSourceState(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), sourceId);
        if (sourceState == null) {
            return baseParameters;
        } else {
            InternalSource source = this.sourceProvider.getSource(sourceId);
            if (source == null) {
                return baseParameters;
            } else {
                n_2.c_2.a_2 builder = baseParameters.a();
                // This is the track selected for this period's source, null when the period
                // belongs to a source other than the store's current one. It is passed last, where
                // overrideAudioTrack uses it only if the store's audio track yields no matching
                // group.
                AudioTrack audioTrack = TrackSelectionUtilsKt.getAudioTrack(mediaPeriodId, sourceState);
                TrackSelectionUtilsKt.applyAudioTrack(builder,
                        mappedTrackInfo,
                        source.getAudioTrackIdStorage(),
                        (AudioTrack)sourceState.getAudioTrack().getValue(),
                        (AudioQuality)sourceState.getAudioQuality().getValue(),
                        audioTrack
                );
                // Video quality and subtitle are applied to the same builder after audio, so all
                // three overrides end up in one result.
                TrackSelectionUtilsKt.applyVideoQuality(builder, mappedTrackInfo, (VideoQuality)sourceState.getVideoQuality().getValue());
                TrackSelectionUtilsKt.applySubtitleTrack(builder, mappedTrackInfo, (SubtitleTrack)sourceState.getSubtitleTrack().getValue());
                return builder.g();
            }
        }
    }
}
