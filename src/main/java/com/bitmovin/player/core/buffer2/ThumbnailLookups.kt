package com.bitmovin.player.core.buffer2

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.dash.manifest.DashManifest

// Kotlin call forms of TimelineExtensionsKt's lookups that thumbnail/DefaultThumbnailService calls.

/** The window of source [sourceId], or null. */
internal fun Timeline.getWindowForSource(sourceId: String): Timeline.Window? =
    TimelineExtensionsKt.getWindowForSource(this, sourceId)

/** The index of source [sourceId]'s period holding [time], or null. */
internal fun Timeline.findPeriodIndex(time: Double, sourceId: String): Int? =
    TimelineExtensionsKt.findPeriodIndex(this, time, sourceId)

/** Source [sourceId]'s DASH manifest, or null when it is not a DASH source. */
internal fun Timeline.getDashManifestForSource(sourceId: String): DashManifest? =
    TimelineExtensionsKt.getDashManifestForSource(this, sourceId)
