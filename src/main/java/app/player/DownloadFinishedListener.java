/*
 * Listens for the player's DownloadFinished source event on behalf of a BitmovinPlayerImpl.
 */
package app.player;

import androidx.lifecycle.LifecycleCoroutineScope;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;

public final class DownloadFinishedListener implements EventListener {
    public final BitmovinPlayerImpl this$0;

    public DownloadFinishedListener(BitmovinPlayerImpl bitmovinPlayerImpl) {
        this.this$0 = bitmovinPlayerImpl;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException if this listener is ever registered for a different
        // event type.
        SourceEvent.DownloadFinished downloadFinished = (SourceEvent.DownloadFinished) event;
        LifecycleCoroutineScope lifecycleScope = this.this$0.getLifecycleOwner();
    }
}
