/*
 * Supplies the HTTP headers to send for a given URL string.
 */
package com.bitmovin.player.core.util;

import java.util.Map;

public interface HttpHeaderProvider {
    Map<String, String> getHeaders(String urlString);
}
