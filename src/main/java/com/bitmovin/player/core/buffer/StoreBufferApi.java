/*
 * A buffer API that turns target-level changes into store actions and drops them while an ad break
 * is active. Reading a level touches no state and always returns 0 for both values.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.ads.AdBreakStateUtils;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.state.BufferAction;

public final class StoreBufferApi implements BufferApi {
    private final ActionDispatcher store;

    public StoreBufferApi(ActionDispatcher store) {
        this.store = store;
    }

    /**
     * True while the store's ad break state counts as active; it is read fresh from the store on
     * every call.
     */
    private final boolean isLimited() {
        return AdBreakStateUtils.isAdBreakActive(this.store.getState().getAdBreakState().getValue());
    }

    @Override
    public BufferLevel getLevel(BufferType bufferType, MediaType mediaType) {
        // Reads nothing: it echoes the requested type and media with 0 for both values.
        return new BufferLevel(0.0d, 0.0d, mediaType, bufferType);
    }

    @Override
    public void setTargetLevel(BufferType bufferType, double d) {
        // During an ad break the value is dropped, not queued, so a target set then is lost and
        // must be set again afterwards.
        if (!isLimited()) {
            switch (bufferType) {
                case ForwardDuration:
                    this.store.dispatch(new BufferAction.ForwardDurationAction(d));
                    break;
                case BackwardDuration:
                    this.store.dispatch(new BufferAction.BackwardDurationAction(d));
                    break;
                // Any other buffer type is ignored without an error.
                default:
                    break;
            }
        }
    }
}
