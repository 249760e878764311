/*
 * Turns a player event into an error broadcast for the overlay. A PlayerEvent.Error supplies its
 * own message and any other event supplies its string form, and the result goes out in an
 * ErrorInfo extra under the ixlelor.player.error action through the host's context.
 */
package app.player;

import android.content.Intent;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;

/**
 * Tells the overlay about a player error, as a warning from the player component.
 */
public final class ErrorNotifier implements EventListener<Event> {
    public final StreamPlayerHost host;
    public final int kind;

    public ErrorNotifier(StreamPlayerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Event event) {
        String message = event instanceof PlayerEvent.Error ? ((PlayerEvent.Error) event).getMessage() : String.valueOf(event);
        Intent intent = new Intent("ixlelor.player.error");
        intent.putExtra("error", new ErrorInfo(101, 204, 301, message));
        BroadcastHelper.sendBroadcast(host.context, intent);
    }
}
