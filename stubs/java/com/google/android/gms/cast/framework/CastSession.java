// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found on its own; a session is started by SessionManager.startSession(device).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final CastDevice device;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private boolean mute;
    private double volume = 1.0;

    public CastSession(CastDevice device) {
        this.device = device;
    }

    public CastDevice getCastDevice() { return device; }
    public RemoteMediaClient getRemoteMediaClient() { return remoteMediaClient; }
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) {
        this.mute = mute;
        for (com.google.android.gms.cast.Cast.Listener listener : castListeners) listener.onVolumeChanged();
    }
    /** The device's volume, 0.0 to 1.0; 0 while not connected. */
    public double getVolume() { return isConnected() ? volume : 0.0; }
    /** The device takes the volume (and mute below) and reports the change to the session's cast listeners. */
    public void setVolume(double volume) {
        this.volume = volume;
        for (com.google.android.gms.cast.Cast.Listener listener : castListeners) listener.onVolumeChanged();
    }
    private final java.util.List<com.google.android.gms.cast.Cast.Listener> castListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void addCastListener(com.google.android.gms.cast.Cast.Listener listener) { castListeners.add(listener); }
    public void removeCastListener(com.google.android.gms.cast.Cast.Listener listener) { castListeners.remove(listener); }
}
