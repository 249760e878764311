// A stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads, play-services-ads is not served).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
