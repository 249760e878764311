// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found on its own; startSession(CastDevice) is how a receiver device the user picked starts a
// session here (what the framework does when a route is selected), and the listeners hear of it.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    /** The session of the device the user picked, while it is connected; null before. */
    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** A receiver device was picked: a session starts and connects to it. */
    public void startSession(CastDevice device) {
        CastSession session = new CastSession(device);
        currentSession = session;
        for (SessionManagerListener<Session> listener : listeners) listener.onSessionStarting(session);
        session.setConnected(true);
        String sessionId = "session-" + (++sessionCount);
        for (SessionManagerListener<Session> listener : listeners) listener.onSessionStarted(session, sessionId);
    }

    /** Ends the current session (stopCasting: also stop the receiver's playback); without one nothing ends. */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener<Session> listener : listeners) listener.onSessionEnding(session);
        if (stopCasting) session.getRemoteMediaClient().stop();
        session.setConnected(false);
        currentSession = null;
        for (SessionManagerListener<Session> listener : listeners) listener.onSessionEnded(session, 0);
    }
}
