/*
 * Turns the player's PictureInPictureEnter event into a call of the callback with true, so,
 * together with the exit listener, the callback follows picture-in-picture as a boolean.
 */
package app.player;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureInPictureEnterListener implements EventListener {
    public final Function1<Boolean, Unit> $callback;

    public PictureInPictureEnterListener(Function1<? super Boolean, Unit> callback) {
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException if this listener is registered for any other event
        // type.
        PlayerEvent.PictureInPictureEnter enter = (PlayerEvent.PictureInPictureEnter) event;
        this.$callback.invoke(Boolean.TRUE);
    }
}
