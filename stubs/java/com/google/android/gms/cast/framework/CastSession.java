// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found, so there is no session; the media types only keep what they are given.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final CastDevice device;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private boolean mute;
    private double volume = 1.0;

    public CastSession(CastDevice device) {
        this.device = device;
    }

    public CastDevice getCastDevice() { return device; }
    public RemoteMediaClient getRemoteMediaClient() { return remoteMediaClient; }
    public boolean isConnected() { return false; }
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; }
    public double getVolume() { return volume; }
    public void setVolume(double volume) { this.volume = volume; }
}
