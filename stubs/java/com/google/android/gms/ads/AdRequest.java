// A stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, play-services-ads is not served).
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;
}
