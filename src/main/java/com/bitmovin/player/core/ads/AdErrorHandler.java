/*
 * Registers as an IMA ad error listener whose handler body is empty, so received errors change
 * nothing.
 */
package com.bitmovin.player.core.ads;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
    }
}
