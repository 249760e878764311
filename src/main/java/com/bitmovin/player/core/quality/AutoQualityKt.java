package com.bitmovin.player.core.quality;

public final class AutoQualityKt {

    private static final boolean isAutoId(String str) {
        return or.o_2.x0(str, "auto", true);
    }

    /**
     * Passes str to isAutoId unchanged. "auto" is the same literal findQualityById checks.
     */
    public static final boolean isAutoQuality(String str) {
        return isAutoId(str);
    }
}
