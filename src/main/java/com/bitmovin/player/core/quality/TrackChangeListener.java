/*
 * Forwards ExoPlayer track changes for one source into track-group updates. The constructor
 * registers an analytics listener on the player engine and dispose removes it, so updates keep
 * arriving until dispose is called. On each tracks-changed event the listener keeps only events
 * whose period maps to this source's id in the event's timeline. It then finds the matching
 * MediaPeriodInfo among the keys of the store's current media-period map and passes the event's
 * tracks and timeline to TrackUpdates, which reports them through the
 * PeriodTrackSelectionCallback.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.TimelineExtensionsKt;
import com.bitmovin.player.core.source.MediaPeriodIdKt;
import com.bitmovin.player.core.source.MediaPeriodInfo;
import com.bitmovin.player.core.source.MediaSourceKey;
import com.bitmovin.player.core.state.SourceStore;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

public final class TrackChangeListener implements Disposable {
    private final String sourceId;
    private final SourceStore store;
    private final PeriodTrackSelectionCallback trackTranslator;
    private final PlayerEngine exoPlayer;
    /**
     * Held in a field so that dispose removes the same instance the constructor added.
     */
    private final com.google.android.exoplayer2.analytics.AnalyticsListener listener = new com.google.android.exoplayer2.analytics.AnalyticsListener() {

        @Override // AnalyticsListener
        public void onTracksChanged(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, Tracks tracksInfo) {
            Object match;
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = eventTime.mediaPeriodId;
            // An event without a period id cannot be tied to a source, so it is dropped.
            if (periodId != null) {
                String listenerSourceId = TrackChangeListener.this.sourceId;
                Timeline timeline = eventTime.timeline;
                // Only react to track changes of periods that belong to this source
                if (Objects.equals(listenerSourceId, TimelineExtensionsKt.getSourceIdForPeriod(timeline, periodId))) {
                    // Linear search over the period infos currently in the store: the first key
                    // that matches the event's period uid wins, and if none matches, the event is
                    // ignored.
                    Iterator it = ((Map) TrackChangeListener.this.store.getState().getMediaPeriodInfos().getValue()).keySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = it.next();
                        if (MediaPeriodIdKt.matchesPeriodId((MediaPeriodInfo) next, MediaSourceKey.Companion.fromUid(periodId.periodUid))) {
                            match = next;
                            break;
                        }
                    }
                    MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) match;
                    if (mediaPeriodInfo != null) {
                        PeriodTrackSelectionCallback trackTranslator = TrackChangeListener.this.trackTranslator;
                        Timeline currentTimeline = eventTime.timeline;
                        TrackUpdates.setTrackGroups(trackTranslator, mediaPeriodInfo, tracksInfo, currentTimeline);
                    }
                }
            }
        }
    };

    public TrackChangeListener(String sourceId, SourceStore store, PeriodTrackSelectionCallback trackTranslator, PlayerEngine exoPlayer) {
        this.sourceId = sourceId;
        this.store = store;
        this.trackTranslator = trackTranslator;
        this.exoPlayer = exoPlayer;
        // Registration happens inside the constructor, so the listener is live as soon as the
        // object exists, even before any other setup.
        exoPlayer.addAnalyticsListener(listener);
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        exoPlayer.removeAnalyticsListener(listener);
    }
}
