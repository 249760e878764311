package com.bitmovin.player.core.metadata

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.metadata.Metadata

/**
 * The entry as a key of its entries alone: the decoder's callback and the renderer's output carry the
 * same entries with different presentation times.
 */
internal fun Metadata.toMetadata2(): Metadata = copyWithPresentationTimeUs(C.TIME_UNSET)
