package com.bitmovin.player.core.parser;

import java.util.Arrays;
import java.util.List;

/** Reads a "WxH" dimension value (a DASH thumbnail tile grid such as "10x5"). */
public final class DimensionParser {
    /** The two parts of "WxH", or null when the value is not two parts joined by 'x'. */
    public static List<String> parseDimensions(String value) {
        String[] parts = value.split("x", -1);
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return null;
        }
        return Arrays.asList(parts);
    }
}
