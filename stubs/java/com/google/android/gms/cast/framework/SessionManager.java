// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found, so there is no session; the media types only keep what they are given.
package com.google.android.gms.cast.framework;

public class SessionManager {
    /** No device is found, so there is never a current session. */
    public CastSession getCurrentCastSession() {
        return null;
    }

    /** Ends the current session (stopCasting: also stop the receiver's playback); there is none, so nothing ends. */
    public void endCurrentSession(boolean stopCasting) {
    }
}
