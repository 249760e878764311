/*
 * Thumbnail helpers: a logger named after DefaultThumbnailService, and a check for whether
 * thumbnail parsing is turned off for a timeline window.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.TweaksConfig;

import com.google.android.exoplayer2.Timeline;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailUtilsKt {
    private static final org.slf4j.Logger logger;

    static {
        org.slf4j.Logger createdLogger = org.slf4j.LoggerFactory.getLogger(DefaultThumbnailService.class);
        Intrinsics.checkNotNullExpressionValue(createdLogger, "getLogger(T::class.java)");
        logger = createdLogger;
    }

    public static final org.slf4j.Logger getLogger() {
        return logger;
    }

    public static final boolean isThumbnailParsingDisabled(Timeline.Window window, TweaksConfig tweaksConfig) {
        return isLiveThumbnailParsingDisabled(window, tweaksConfig);
    }

    private static final boolean isLiveThumbnailParsingDisabled(Timeline.Window window, TweaksConfig tweaksConfig) {
        // True only for live windows whose TweaksConfig leaves image media playlist thumbnail
        // parsing for live disabled. Non-live windows always return false.
        return window.isLive() && !tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive();
    }
}
