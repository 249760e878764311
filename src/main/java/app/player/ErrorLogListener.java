/*
 * Writes each player Error event to the debug log under the "bitmovin" tag; one stateless INSTANCE
 * is shared by every user.
 */
package app.player;

import android.util.Log;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

public final class ErrorLogListener implements EventListener {
    public static final ErrorLogListener INSTANCE = new ErrorLogListener();

    @Override
    public final void onEvent(Event event) {
        Log.d("bitmovin", "error: " + (PlayerEvent.Error) event);
    }
}
