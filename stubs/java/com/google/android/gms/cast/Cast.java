// A stand-in for the Google Cast framework (play-services-cast), which is not served: a cast device's listener,
// told when the device's volume or mute changed.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() { }

    public static class Listener {
        public void onVolumeChanged() { }
    }
}
