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
    public void setMute(boolean mute) { this.mute = mute; }
    public double getVolume() { return volume; }
    public void setVolume(double volume) { this.volume = volume; }
}
