package com.bitmovin.player.core.dash;

import java.util.List;

/**
 * Selects one of the provided base URLs.
 */
public interface BaseUrlSelector {

    /**
     * Returns the URL string of one entry chosen from baseUrls.
     */
    String selectUrl(List<com.google.android.exoplayer2.source.dash.manifest.BaseUrl> baseUrls);
}
