/*
 * Subclass of h0_2 that passes every constructor argument to its superclass unchanged and alters
 * two behaviours. It reports no stream keys, and for errors that ErrorMapper treats as
 * non-retryable it returns a fixed load-error action. All other load errors get the superclass's
 * decision.
 */
package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.core.error.ErrorMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import o9.d0;
import o9.g0_2;
import o9.h0_2;

public final class ProgressiveSource extends h0_2 {
    public ProgressiveSource(Uri uri, la.k_2 dataSource, g0_2 progressiveMediaExtractor, p8.j_2 drmSessionManager, p8.i_2.a_2 drmEventDispatcher, la.z_2 loadErrorHandlingPolicy, d0.a_2 mediaSourceEventDispatcher, h0_2.b_2 listener, la.b_2 allocator, String str, int i) {
        super(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, str, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressiveMediaExtractor, "progressiveMediaExtractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    /**
     * Returns an empty list for any input list, so no stream keys are derived here.
     */
    @Override // o9.h0_2
    public List getStreamKeys(List p0) {
        return Collections.emptyList();
    }

    /**
     * For a non-retryable error the fixed action la.a0_2.e is returned whatever errorCount is; for
     * example, a first failure with errorCount 1 gets it without the superclass being asked.
     * Otherwise elapsed time, load duration, error and count all go to the superclass.
     */
    @Override // o9.h0_2
    public la.a0_2.b_2 onLoadError(h0_2.a_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        la.a0_2.b_2 action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadable, "loadable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        if (ErrorMapper.isNonRetryable(error)) {
            action = la.a0_2.e;
        } else {
            action = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "if (ExceptionUtil.isCaus\u2026 error, errorCount)\n    }");
        return action;
    }
}
