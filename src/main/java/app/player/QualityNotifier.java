/*
 * Reports the new video quality to the overlay as a one-entry track list. On a
 * VideoPlaybackQualityChanged event with a non-null quality, it puts one name into PlayerTracks as
 * both the only video track and the selected one, then broadcasts it under ixlelor.player.tracks.
 * Other events and a null quality send nothing.
 */
package app.player;

import android.content.Intent;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import tv.ixlelor.easelivesdk.model.PlayerTracks;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;

/**
 * Tells the overlay which video quality plays, as the selected video track.
 */
public final class QualityNotifier implements EventListener<Event> {
    public final StreamPlayerHost host;
    public final int kind;

    public QualityNotifier(StreamPlayerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Event event) {
        if (!(event instanceof PlayerEvent.VideoPlaybackQualityChanged)) {
            return;
        }
        VideoQuality quality = ((PlayerEvent.VideoPlaybackQualityChanged) event).getNewVideoQuality();
        if (quality == null) {
            return;
        }
        PlayerTracks tracks = new PlayerTracks();
        // A quality labelled 1080p is sent as 1080p; one with no label is sent as its id.
        String name = quality.getLabel() != null ? quality.getLabel() : quality.getId();
        tracks.videoTracks.tracks.add(name);
        tracks.videoTracks.selected = name;
        Intent intent = new Intent("ixlelor.player.tracks");
        intent.putExtra("tracks", tracks);
        BroadcastHelper.sendBroadcast(host.context, intent);
    }
}
