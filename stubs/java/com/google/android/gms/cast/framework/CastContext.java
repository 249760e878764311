// A stand-in for the Google Cast framework (play-services-cast), which is not served: the app's one cast context
// and its session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    private final java.util.List<CastStateListener> castStateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void addCastStateListener(CastStateListener listener) { castStateListeners.add(listener); }
    public void removeCastStateListener(CastStateListener listener) { castStateListeners.remove(listener); }
}
