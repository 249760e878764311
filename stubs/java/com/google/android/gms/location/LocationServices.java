// Stand-in for com.google.android.gms.location.LocationServices of Play services' location library
// (served as an AAR). The library's fused location client asks the Play services app for the
// device's location; no Play services app is on this device, so its task never answers (under
// Robolectric neither). This class and FusedLocationProviderClient replace the library's (they are
// compiled over the AAR's classes in target/classes) with the members the app calls; the client
// handed out is DeviceLocationClient, which answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new DeviceLocationClient(context);
    }
}
