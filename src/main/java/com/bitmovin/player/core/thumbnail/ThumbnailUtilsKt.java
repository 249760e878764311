package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.TweaksConfig;

import k8.d2_2;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailUtilsKt {
    /**
     * Registered under DefaultThumbnailService, so output from here shows under that class name.
     */
    private static final xs.b_2 logger;

    static {
        xs.b_2 createdLogger = xs.c_2.d(DefaultThumbnailService.class);
        Intrinsics.checkNotNullExpressionValue(createdLogger, "getLogger(T::class.java)");
        logger = createdLogger;
    }

    public static final xs.b_2 getLogger() {
        return logger;
    }

    public static final boolean isThumbnailParsingDisabled(d2_2.d_2 window, TweaksConfig tweaksConfig) {
        return isLiveThumbnailParsingDisabled(window, tweaksConfig);
    }

    /**
     * True only when the window check holds and the live image media playlist parsing tweak is
     * off. No other window is disabled by this.
     */
    private static final boolean isLiveThumbnailParsingDisabled(d2_2.d_2 window, TweaksConfig tweaksConfig) {
        return window.c() && !tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive();
    }
}
