package com.bitmovin.player.core.dash;

import java.util.List;

/**
 * Selects one of the provided base URLs.
 */
public interface BaseUrlSelector {

    /**
     * Returns the URL string of one entry chosen from baseUrls.
     */
    String selectUrl(List<s9.b_2> baseUrls);
}
