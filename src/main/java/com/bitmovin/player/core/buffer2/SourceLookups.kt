package com.bitmovin.player.core.buffer2

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline

// Kotlin call forms of the Java lookups in MediaItemExtensionsKt and TimelineExtensionsKt.

/** The id of the source this item plays (its tag); throws when it has none. */
fun MediaItem.getSourceId(): String = MediaItemExtensionsKt.getSourceId(this)

/** The window of source [sourceId] in [timeline], or null. */
fun getWindowForSource(timeline: Timeline, sourceId: String): Timeline.Window? =
    TimelineExtensionsKt.getWindowForSource(timeline, sourceId)
