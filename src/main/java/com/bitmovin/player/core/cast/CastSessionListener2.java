/*
 * Translates Cast session lifecycle callbacks into connection-state actions on the dispatcher and
 * public or private cast events. Starting sets Connecting, a started or freshly resumed session
 * goes through onSessionConnected, ending sets Disconnecting, and ended sets Disconnected. Any
 * nonzero status code on end, start failure or resume failure is first emitted as a warning.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.event.CastEventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.state.CastAction;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.CastDevice;

public final class CastSessionListener2 extends CastSessionListener {

    private final ActionDispatcher store;

    private final EventEmitter2 eventEmitter;

    private final CastEventEmitter castEventEmitter;

    public CastSessionListener2(ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter2, CastEventEmitter castEventEmitter) {
        this.store = actionDispatcher;
        this.eventEmitter = eventEmitter2;
        this.castEventEmitter = castEventEmitter;
    }

    @Override
    public void onSessionEnded(CastSession castSession, int i) {
        // Status 0 is success in CastStatusCodes, so only other codes produce a warning, emitted
        // before the disconnect state and CastStopped.
        if (i != 0) {
            CastErrorEvents.reportSessionError(this.eventEmitter, i);
        }

        // Disconnected and CastStopped follow whatever the code was.
        this.store.dispatch(new CastAction.SetConnectionState(ConnectionState.Disconnected));
        this.eventEmitter.emit(new PlayerEvent.CastStopped());
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
        this.store.dispatch(new CastAction.SetConnectionState(ConnectionState.Disconnecting));
        // Only the private cast emitter hears this stage; no public event is sent.
        this.castEventEmitter.emit(PrivateCastEvent.CastStopping.INSTANCE);
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int i) {
        // Failures only report the code; no state action or event other than the warning follows.
        if (i != 0) {
            CastErrorEvents.reportSessionError(this.eventEmitter, i);
        }

    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int i) {
        if (i != 0) {
            CastErrorEvents.reportSessionError(this.eventEmitter, i);
        }

    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        // A new session always goes through the shared connect path, which checks isConnected
        // itself.
        CastSessionHelpersKt.onSessionConnected(castSession, this.eventEmitter, this.store);
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
        // A suspended session never left Connected (a suspension changes no state), so only a
        // session rejoined from outside, such as one that outlived the app, connects here.
        if (!wasSuspended) {
            CastSessionHelpersKt.onSessionConnected(castSession, this.eventEmitter, this.store);
        }
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
        CastDevice device;

        this.store.dispatch(new CastAction.SetConnectionState(ConnectionState.Connecting));
        EventEmitter2 eventEmitter2 = this.eventEmitter;
        // The payload's first value is fixed at 0.0, and the device name is null when the session
        // has no device yet.
        PlayerEvent.CastWaitingForDevice castWaitingForDevice = new PlayerEvent.CastWaitingForDevice(new CastPayload(0.0, (device = castSession.getCastDevice()) != null ? device.getFriendlyName() : null));

        eventEmitter2.emit(castWaitingForDevice);
    }
}
