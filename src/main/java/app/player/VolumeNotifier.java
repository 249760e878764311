/*
 * Sends the overlay two broadcasts per event through the host's context: the mute flag under
 * ixlelor.player.mute and the player's current volume under ixlelor.player.volume.
 */
package app.player;

import android.content.Intent;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;

/**
 * Tells the overlay the player's volume and mute state when the player is muted or unmuted.
 */
public final class VolumeNotifier implements EventListener<Event> {
    public final StreamPlayerHost host;
    public final int kind;

    public VolumeNotifier(StreamPlayerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Event event) {
        Player player = host.playerView != null ? host.playerView.getPlayer() : null;
        // With no view or player nothing is sent, not even the mute flag.
        if (player == null) {
            return;
        }
        Intent mute = new Intent("ixlelor.player.mute");
        // Any event other than PlayerEvent.Muted, such as Unmuted, reports mute as false.
        mute.putExtra("mute", event instanceof PlayerEvent.Muted);
        BroadcastHelper.sendBroadcast(host.context, mute);
        Intent volume = new Intent("ixlelor.player.volume");
        volume.putExtra("volume", player.getVolume());
        BroadcastHelper.sendBroadcast(host.context, volume);
    }
}
