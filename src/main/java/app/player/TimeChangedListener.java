/*
 * Passes the time of each player TimeChanged event to a callback, which runs as a coroutine in the
 * player's lifecycle scope and so waits until that lifecycle is at least started.
 */
package app.player;

import androidx.lifecycle.LifecycleCoroutineScope;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeChangedListener implements EventListener {
    public final BitmovinPlayerImpl this$0;
    public final Function1<Double, Unit> $callback;

    public TimeChangedListener(BitmovinPlayerImpl bitmovinPlayerImpl, Function1<? super Double, Unit> callback) {
        this.this$0 = bitmovinPlayerImpl;
        this.$callback = (Function1<Double, Unit>) callback;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) event;
        LifecycleCoroutineScope lifecycleScope = this.this$0.getLifecycleOwner();
        // Without a lifecycle scope the event is dropped and the callback is not called.
        if (lifecycleScope != null) {
            lifecycleScope.launchWhenStarted(new TimeChangedSuspendLambda(this.$callback, timeChanged, null));
        }
    }
}
