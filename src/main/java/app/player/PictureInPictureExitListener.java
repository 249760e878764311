/*
 * Turns the player's PictureInPictureExit event into a call of the callback with false, the
 * counterpart of the enter listener that passes true.
 */
package app.player;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureInPictureExitListener implements EventListener {
    public final Function1<Boolean, Unit> $callback;

    public PictureInPictureExitListener(Function1<? super Boolean, Unit> callback) {
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException if this listener is registered for any other event
        // type.
        PlayerEvent.PictureInPictureExit exit = (PlayerEvent.PictureInPictureExit) event;
        this.$callback.invoke(Boolean.FALSE);
    }
}
