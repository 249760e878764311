package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.core.error.ErrorMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import o9.d0;
import o9.g0_2;
import o9.h0_2;

/**
 * Progressive source that reports no stream keys and gives up at once on errors ErrorMapper marks
 * as non-retryable.
 */
public final class ProgressiveSource extends h0_2 {
    public ProgressiveSource(Uri uri, la.k_2 dataSource, g0_2 progressiveMediaExtractor, p8.j_2 drmSessionManager, p8.i_2.a_2 drmEventDispatcher, la.z_2 loadErrorHandlingPolicy, d0.a_2 mediaSourceEventDispatcher, h0_2.b_2 listener, la.b_2 allocator, String str, int i) {
        super(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, str, i);
        zo.k_2.f(uri, "uri");
        zo.k_2.f(dataSource, "dataSource");
        zo.k_2.f(progressiveMediaExtractor, "progressiveMediaExtractor");
        zo.k_2.f(drmSessionManager, "drmSessionManager");
        zo.k_2.f(drmEventDispatcher, "drmEventDispatcher");
        zo.k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        zo.k_2.f(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        zo.k_2.f(listener, "listener");
        zo.k_2.f(allocator, "allocator");
    }

    @Override // o9.h0_2
    public List getStreamKeys(List p0) {
        return Collections.emptyList();
    }

    @Override // o9.h0_2
    public la.a0_2.b_2 onLoadError(h0_2.a_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        la.a0_2.b_2 action;
        zo.k_2.f(loadable, "loadable");
        zo.k_2.f(error, "error");
        // Non-retryable errors return la.a0_2.e immediately, ignoring errorCount and the inherited
        // retry policy. All other errors get the base class handling.
        if (ErrorMapper.isNonRetryable(error)) {
            action = la.a0_2.e;
        } else {
            action = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        zo.k_2.e(action, "if (ExceptionUtil.isCaus\u2026 error, errorCount)\n    }");
        return action;
    }
}
