/*
 * Tracks which audio and video quality is being downloaded for one source by listening to media
 * source events. Only onDownstreamFormatChanged does work. It turns the period uid into a
 * MediaSourceKey and picks audio or video by the load data's track type. It then finds the quality
 * whose id equals the new format's id among the qualities TrackQualitiesKt resolves for that key.
 * When the result differs from the stored download quality, it dispatches the new value to the
 * source store and emits a changed event carrying the old and new values; after dispose, events
 * are ignored.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.source.MediaSourceKey;
import com.bitmovin.player.core.state.PlayerEvents;
import com.bitmovin.player.core.state.SourceStore;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadQualityListener implements Disposable, MediaSourceEventListener {

    private final String sourceId;
    private final SourceStore store;
    private final EventEmitter eventEmitter;
    /**
     * Set only by dispose and checked first in onDownstreamFormatChanged; it is never cleared, so
     * disposal is permanent.
     */
    private boolean disposed;

    public DownloadQualityListener(String sourceId, SourceStore store, EventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    private void updateAudioDownloadQuality(MediaSourceKey sourceKey, Format format) {
        Object obj = null;
        // The previous value is read before the lookup so the changed event can report both old
        // and new qualities.
        AudioQuality audioQuality = (AudioQuality) store.getState().getAudioDownloadQuality().getValue();
        // Null when no period in the store matches the key or the period has no audio selection;
        // obj then stays null and the download quality becomes null.
        List<AudioQuality> audioQualities = TrackQualitiesKt.getAudioQualities(store.getState(), sourceKey);
        if (audioQualities != null) {
            Iterator<AudioQuality> it = audioQualities.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AudioQuality next = it.next();
                String id = next.getId();
                String str = null;
                // A null format gives a null id, which matches only a quality whose own id is
                // null.
                if (format != null) {
                    str = format.id;
                }
                if (Intrinsics.areEqual(id, str)) {
                    obj = next;
                    break;
                }
            }
            obj = (AudioQuality) obj;
        }
        // No dispatch and no event when nothing changed, for example the same quality reported
        // twice or null followed by null.
        if (Intrinsics.areEqual(audioQuality, obj)) {
            return;
        }
        // The store is updated before the event is emitted, and the event carries the value read
        // before the update as its old quality.
        this.store.dispatch(new PlayerEvents.AudioDownloadQuality(this.sourceId, (AudioQuality) obj));
        this.eventEmitter.emit(new SourceEvent.AudioDownloadQualityChanged(audioQuality, (AudioQuality) obj));
    }

    private void updateVideoDownloadQuality(MediaSourceKey sourceKey, Format format) {
        Object obj = null;
        // Same flow as the audio path, but the video qualities come straight from the period entry
        // with no track selection step.
        VideoQuality videoQuality = (VideoQuality) store.getState().getVideoDownloadQuality().getValue();
        List<VideoQuality> videoQualities = TrackQualitiesKt.getVideoQualities(store.getState(), sourceKey);
        if (videoQualities != null) {
            Iterator<VideoQuality> it = videoQualities.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                VideoQuality next = it.next();
                String id = next.getId();
                String str = null;
                if (format != null) {
                    str = format.id;
                }
                if (Intrinsics.areEqual(id, str)) {
                    obj = next;
                    break;
                }
            }
            obj = (VideoQuality) obj;
        }
        if (Intrinsics.areEqual(videoQuality, obj)) {
            return;
        }
        this.store.dispatch(new PlayerEvents.VideoDownloadQuality(this.sourceId, (VideoQuality) obj));
        this.eventEmitter.emit(new SourceEvent.VideoDownloadQualityChanged(videoQuality, (VideoQuality) obj));
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventData, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventData, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventData, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventData, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        MediaSourceKey mediaSourceKey;
        Object obj;
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        if (disposed) {
            return;
        }
        // A null period id or a null uid yields a null key, which is still passed on to the
        // quality lookup.
        if (mediaPeriodId != null && (obj = mediaPeriodId.periodUid) != null) {
            mediaSourceKey = MediaSourceKey.Companion.fromUid(obj);
        } else {
            mediaSourceKey = null;
        }
        // Track type 1 is audio and 2 is video in ExoPlayer's track type constants; any other
        // type, such as text, is ignored.
        int i = mediaLoadData.trackType;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            updateVideoDownloadQuality(mediaSourceKey, mediaLoadData.trackFormat);
        } else {
            updateAudioDownloadQuality(mediaSourceKey, mediaLoadData.trackFormat);
        }
    }
}
