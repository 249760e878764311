package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String helpers for URLs.
 */
public final class StringUtils2 {
    private StringUtils2() {}

    /** Percent-encodes the text as UTF-8 for a URL; a space becomes %20. A null stays null. */
    public static String urlEncode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
