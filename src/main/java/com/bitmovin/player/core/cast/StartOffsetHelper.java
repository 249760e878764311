/*
 * Returns the configured start offset, or null when that offset is measured from the timeline end,
 * so only offsets from the start are passed on.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;

public final class StartOffsetHelper {
   public static final Double getEffectiveStartOffset(SourceOptions options) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "<this>");
      Double startOffset = options.getStartOffset();
      return options.getStartOffsetTimelineReference() == TimelineReferencePoint.End ? null : startOffset;
   }
}
