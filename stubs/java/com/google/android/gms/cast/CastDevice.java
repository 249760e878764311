// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() { return friendlyName; }
}
