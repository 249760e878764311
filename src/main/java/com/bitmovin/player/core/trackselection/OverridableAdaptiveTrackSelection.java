/*
 * Adaptive track selection that lets an external IndexSelector overrule the index chosen by the
 * adaptive logic of ja.a_2. Its Factory passes its own tuning fields, the bandwidth meter and the
 * clock into each new selection, so every adaptive selection it creates can take an override. The
 * selection never cancels a chunk load, and it does nothing on rebuffer, discontinuity or
 * play-when-ready changes, so its choice changes only through updateSelectedTrack.
 */
package com.bitmovin.player.core.trackselection;

import java.util.List;

import o9.s0_2;

import q9.m_2;
import q9.n_2;

public class OverridableAdaptiveTrackSelection extends ja.a_2 {

    public static final class Factory extends ja.a_2.b_2 {
        @Override
        public ja.a_2 createAdaptiveTrackSelection(s0_2 trackGroup, int[] tracks, int type, la.e_2 bandwidthMeter, List<ja.a_2.a_3> splices) {
            return new OverridableAdaptiveTrackSelection(trackGroup, tracks, type, bandwidthMeter,
                    minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs,
                    maxWidthToDiscard,
                    maxHeightToDiscard,
                    bandwidthFraction,
                    bufferedFractionToLiveEdgeForQualityIncrease, splices, clock);
        }
    }

    /**
     * Receives the group, the index before the adaptive update and the index after it, and returns
     * the index to use. An out-of-range result leaves the adaptive choice in place.
     */
    public interface IndexSelector {
        int selectIndex(s0_2 trackGroup, int previousIndex, int newIndex);
    }

    private IndexSelector listener;

    public OverridableAdaptiveTrackSelection(s0_2 trackGroup, int[] tracks, int type, la.e_2 bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<ja.a_2.a_3> splices, na.d_2 clock) {
        super(trackGroup, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, splices, clock);
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, q9.e_2 loadingChunk, List<? extends m_2> queue) {
        return false;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends m_2> queue, n_2[] chunkIterators) {
        // This is captured before super runs, because super may overwrite selectedIndex.
        var previousIndex = selectedIndex;
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, chunkIterators);
        if (listener == null) {
            return;
        }

        int newIndex = listener.selectIndex(new s0_2(formats), previousIndex, selectedIndex);
        // Indices outside 0..length-1 keep super's result: with length 3, a return of -1 or 3
        // changes nothing.
        if (newIndex < 0 || newIndex >= length) {
            return;
        }

        selectedIndex = newIndex;
        // reason is set only when the final index differs from the one before the update;
        // otherwise the reason from super stays.
        if (previousIndex != newIndex) {
            reason = 10000;
        }
    }

    @Override
    public void onRebuffer() {
        // do nothing
    }

    @Override
    public void onDiscontinuity() {
        // do nothing
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        // do nothing
    }

    public void setListener(IndexSelector listener) {
        this.listener = listener;
    }
}
