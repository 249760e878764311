// A stand-in for the Google Cast framework (play-services-cast), which is not served: told of the cast state
// (no devices, not connected, connecting, connected).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
