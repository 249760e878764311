/*
 * Shared connect handling for both the binder's startup check and the session listener's started
 * and resumed callbacks, so every path to a connected session dispatches and emits the same way.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.state.CastAction;
import com.google.android.gms.cast.CastDevice;

public final class CastSessionHelpersKt {
    /**
     * Dispatches Connected and emits CastStarted only when castSession.isConnected() returns true; otherwise
     * nothing happens.
     */
    public static final void onSessionConnected(CastSession castSession, EventEmitter2 eventEmitter2, ActionDispatcher actionDispatcher) {
        CastDevice device;
        if (castSession.isConnected()) {
            // The store moves to Connected before CastStarted is emitted.
            actionDispatcher.dispatch(new CastAction.SetConnectionState(ConnectionState.Connected));
            // The event carries the device's friendly name, or null when the session has no
            // device.
            eventEmitter2.emit(new PlayerEvent.CastStarted((device = castSession.getCastDevice()) != null ? device.getFriendlyName() : null));
        }
    }
}
