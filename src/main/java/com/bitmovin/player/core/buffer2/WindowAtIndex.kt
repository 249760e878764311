package com.bitmovin.player.core.buffer2

import com.google.android.exoplayer2.Timeline

/** The window at [index]; null for an index out of range, negatives included. */
fun Timeline.getWindowAtIndex(index: Int): Timeline.Window? =
    if (index in 0 until windowCount) getWindow(index, Timeline.Window()) else null

/** The id of the source whose window holds [mediaPeriodId]'s period (TimelineExtensionsKt's rule). */
fun Timeline.getSourceIdForPeriod(mediaPeriodId: com.google.android.exoplayer2.source.MediaPeriodId): String? =
    TimelineExtensionsKt.getSourceIdForPeriod(this, mediaPeriodId)
