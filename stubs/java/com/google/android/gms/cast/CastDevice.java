// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found, so there is no session; the media types only keep what they are given.
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() { return friendlyName; }
}
