/*
 * Composite loader that groups its child loaders by primary track type, so buffer positions can be
 * queried per type. Per-type queries take the latest buffer start and the earliest buffered
 * position among that type's loaders. When no loader has the requested type, they fall back to the
 * overall getBufferStartPositionUs or getBufferedPositionUs. Buffer re-evaluation can be switched
 * off with setRebufferingAllowed.
 */
package com.bitmovin.player.core.source;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import o9.m0_2;

public final class TrackTypeCompositeLoader extends o9.g_2 {
    /**
     * Keyed by track type. Loaders of kinds that trackTypeOf does not recognise are grouped under
     * -1.
     */
    private final SparseArray<List<m0_2>> loadersByTrackType = new SparseArray<>();
    /**
     * Defaults to true, so reevaluateBuffer defers to the superclass until
     * setRebufferingAllowed(false) is called.
     */
    private boolean rebufferingAllowed = true;

    public TrackTypeCompositeLoader(m0_2[] loaders) {
        super(loaders);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaders, "loaders");
        groupLoadersByTrackType();
    }

    private final void groupLoadersByTrackType() {
        m0_2[] loaders = this.loaders;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaders, "loaders");
        for (m0_2 loader : loaders) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loader, "it");
            int primaryTrackType = TrackTypeUtilsKt.trackTypeOf(loader);
            List<m0_2> valueAt = this.loadersByTrackType.get(primaryTrackType);
            if (valueAt == null) {
                valueAt = new ArrayList<>();
            }
            valueAt.add(loader);
            // The put stores a newly created list. For an existing list it just writes back the
            // same reference.
            this.loadersByTrackType.put(primaryTrackType, valueAt);
        }
    }

    public final long getAudioBufferStartPositionUs() {
        return getTrackBufferStartPositionUs(1);
    }

    public final long getAudioBufferedPositionUs() {
        return getTrackBufferedPositionUs(1);
    }

    /**
     * Example: audio loaders starting at 2,000,000 and 5,000,000 µs give 5,000,000. A type with no
     * list falls back to getBufferStartPositionUs.
     */
    public final long getTrackBufferStartPositionUs(int i) {
        List list = this.loadersByTrackType.get(i);
        if (list == null) {
            return getBufferStartPositionUs();
        }
        return TrackTypeUtilsKt.getMaxBufferStartPositionUs(list, Long.MIN_VALUE);
    }

    /**
     * Takes the minimum, so the type counts as buffered only as far as its least-advanced loader.
     */
    public final long getTrackBufferedPositionUs(int i) {
        List list = this.loadersByTrackType.get(i);
        if (list == null) {
            return getBufferedPositionUs();
        }
        return TrackTypeUtilsKt.getMinBufferedPositionUs(list, Long.MAX_VALUE);
    }

    public final long getVideoBufferedPositionUs() {
        return getTrackBufferedPositionUs(2);
    }

    public final long getVideoBufferStartPositionUs() {
        return getTrackBufferStartPositionUs(2);
    }

    @Override // o9.g_2, o9.m0_2
    public void reevaluateBuffer(long positionUs) {
        // When the flag is false the call is dropped, and the superclass's reevaluateBuffer is
        // never called for this position.
        if (this.rebufferingAllowed) {
            super.reevaluateBuffer(positionUs);
        }
    }

    public final void setRebufferingAllowed(boolean z) {
        this.rebufferingAllowed = z;
    }
}
