package tv.ixlelor.easelivesdk.util;

import android.net.Uri;

import java.util.Map;

/**
 * Builds overlay URLs: adds the given parameters to the query of a base URL.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Returns null for a null or empty base URL. With override set, a parameter replaces a query
     * parameter of the same name already in the URL; otherwise the URL's own value is kept.
     */
    public static String buildUrl(String url, Map parameters, boolean override) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (parameters == null || parameters.isEmpty()) {
            return uri.toString();
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (override && parameters.containsKey(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        for (Object key : parameters.keySet()) {
            String name = String.valueOf(key);
            if (!override && uri.getQueryParameter(name) != null) {
                continue;
            }
            Object value = parameters.get(key);
            if (value != null) {
                builder.appendQueryParameter(name, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }
}
