/*
 * Gives Kotlin callers property and extension forms of two ThumbnailUtilsKt helpers, forwarding
 * each call unchanged.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.TweaksConfig
import com.google.android.exoplayer2.Timeline

// Kotlin call forms of ThumbnailUtilsKt for DefaultThumbnailService.

internal val logger get() = ThumbnailUtilsKt.getLogger()

internal fun Timeline.Window.isThumbnailParsingDisabled(tweaksConfig: TweaksConfig): Boolean =
    ThumbnailUtilsKt.isThumbnailParsingDisabled(this, tweaksConfig)
