/*
 * Computes the current playback time and live-window figures for whichever source the source
 * provider reports as current. getCurrentTime prefers the origin of the last seek or time shift
 * recorded in the player store. Only when no such action is recorded does it convert the engine
 * position through the source's window state, and a missing source or state yields 0. The latency
 * and time-to-end methods use the current source's window state only when it is a
 * LiveWindowInformation, combining it with the source type through WindowInformationKt.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.playback.SeekAction;
import com.bitmovin.player.core.state.PlaybackStateStore;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.util.TimeUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlaybackTimeProvider implements PlaybackTimeProvider2 {
    private final PlayerEngine exoPlayer;
    private final SourceProvider sourceProvider;
    private final PlayerStore store;

    public PlaybackTimeProvider(PlayerStore store, SourceProvider sourceProvider, PlayerEngine exoPlayer) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Returns null unless a current source exists and its stored source state is a
     * LiveWindowInformation; a VOD window also gives null.
     */
    private final Pair<LiveWindowInformation, SourceType> findActiveSource() {
        Pair<LiveWindowInformation, SourceType> result = null;
        final Source2 activeSource = sourceProvider.getCurrentSource();
        if (activeSource != null) {
            // Per-source playback state is looked up by the source id.
            Object obj = store.getState(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), activeSource.getId());
            Object value = ((PlaybackStateStore) obj).getSourceState().getValue();
            Object obj2 = value instanceof LiveWindowInformation ? value : null;
            if (obj2 != null) {
                result = new Pair<>((LiveWindowInformation) obj2, activeSource.getConfig().getType());
            }
        }
        return result;
    }

    @Override
    public void dispose() {
    }

    @Override
    public double getCurrentTime() {
        double currentTime = 0.0;
        final Source2 activeSource = sourceProvider.getCurrentSource();
        if (activeSource != null) {
            SeekAction lastSeekAction = (SeekAction) store.getPlaybackState().getSeekAction().getValue();
            Double d;
            if (lastSeekAction instanceof SeekAction.Seek) {
                final SeekAction.Seek seek = (SeekAction.Seek) lastSeekAction;
                // A seek that started on a different source counts as position 0; otherwise the
                // seek's starting time is used.
                d = !Intrinsics.areEqual(seek.getFrom().getId(), activeSource.getId()) ? 0.0 : seek.getFrom().getTime();
            } else if (lastSeekAction instanceof SeekAction.TimeShift) {
                // While a time shift is recorded, the shift's starting value is reported.
                d = ((SeekAction.TimeShift) lastSeekAction).getFrom();
            } else {
                // Any SeekAction type other than Seek, TimeShift and Unspecified throws.
                if (!(lastSeekAction instanceof SeekAction.Unspecified)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object obj = store.getState(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), activeSource.getId());
                final SourceState sourceState = (SourceState) ((PlaybackStateStore) obj).getSourceState().getValue();
                if (sourceState == null) {
                    d = null;
                } else {
                    // The engine position is mapped into playback time using the window state and
                    // the source type.
                    d = PlaybackPositionKt.toPlaybackTime(sourceState, this.exoPlayer.getCurrentPosition(), activeSource.getConfig().getType());
                }
            }
            // A null result (no source state yet) leaves currentTime at 0.
            if (d != null) {
                currentTime = d;
            }
        }
        return currentTime;
    }

    @Override
    public double getLiveLatency() {
        double result = 0.0;
        Pair<LiveWindowInformation, SourceType> activeSource = findActiveSource();
        if (activeSource != null) {
            // Subtracts the source-type-specific window end, taken with offset 0, from the window
            // start minus the session start, then converts the difference to seconds.
            result = TimeUtils.toSeconds(activeSource.getFirst().getWindowStartTime() - activeSource.getFirst().getSessionStartTime() - WindowInformationKt.shiftedEndForSource(activeSource.getFirst(), 0L, activeSource.getSecond()));
        }
        return result;
    }

    @Override
    public double getTimeToWindowEnd() {
        double result = 0.0;
        Pair<LiveWindowInformation, SourceType> activeSource = findActiveSource();
        if (activeSource != null) {
            // Window start minus the source-type-specific end, with offset 0. With window start
            // 10000 and session start 4000, HLS gives 10000 - 6000 = 4000 before conversion, while
            // other types give 10000 - 10000 = 0.
            result = TimeUtils.toSeconds(activeSource.getFirst().getWindowStartTime() - WindowInformationKt.shiftedEndForSource(activeSource.getFirst(), 0L, activeSource.getSecond()));
        }
        return result;
    }
}
