/*
 * Recognises the auto quality id case-insensitively, so "AUTO" or "Auto" also match, while a null
 * id does not.
 */
package com.bitmovin.player.core.quality;

public final class AutoQualityKt {

    private static final boolean isAutoId(String str) {
        return kotlin.text.StringsKt.equals(str, "auto", true);
    }

    public static final boolean isAutoQuality(String str) {
        return isAutoId(str);
    }
}
