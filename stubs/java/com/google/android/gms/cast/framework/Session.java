// A stand-in for the Google Cast framework (play-services-cast), which is not served: a session with
// a receiver device, started through SessionManager (no device is ever found on its own).
package com.google.android.gms.cast.framework;

public abstract class Session {
    private boolean connected;

    public boolean isConnected() { return connected; }

    void setConnected(boolean connected) { this.connected = connected; }
}
