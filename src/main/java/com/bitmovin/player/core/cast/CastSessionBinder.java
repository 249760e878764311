/*
 * Connects the session listener to the Cast SessionManager for the binder's lifetime: the
 * constructor registers it and dispose unregisters the same instance.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastContext;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.ActionDispatcher;

public final class CastSessionBinder implements Disposable {

    private final CastContext castContext;

    private final CastSessionListener2 listener;

    public CastSessionBinder(ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter2, CastContext castContextProvider, CastSessionListener2 castSessionListener2) {
        this.castContext = castContextProvider;
        this.listener = castSessionListener2;
        castContextProvider.getSessionManager().addSessionManagerListener(this.listener);
        // A session that is already current when the binder is built runs through the same
        // onSessionConnected path the listener uses, which does nothing unless that session is
        // connected.
        CastSession castSession = CastSessions.currentCastSession(castContextProvider);
        if (castSession != null) {
            CastSessionHelpersKt.onSessionConnected(castSession, eventEmitter2, actionDispatcher);
        }

    }

    @Override
    public void dispose() {
        this.castContext.getSessionManager().removeSessionManagerListener(this.listener);
    }
}
