/*
 * Progressive source that passes every constructor argument to its parent unchanged, reports no
 * stream keys, and stops retrying on errors the error mapper marks as non-retryable.
 */
package com.bitmovin.player.core.source;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.error.ErrorMapper;

import k8.q0_2;

import la.j0_2;

import o9.d0;
import o9.p0_2;

public class LenientProgressiveSource extends p0_2 {
    public LenientProgressiveSource(la.n_2 dataSpec, la.k_2.a_2 dataSourceFactory, j0_2 transferListener, q0_2 format, long j, la.z_2 loadErrorHandlingPolicy, d0.a_2 eventDispatcher, boolean z) {
        super(dataSpec, dataSourceFactory, transferListener, format, j, loadErrorHandlingPolicy, eventDispatcher, z);
    }

    @Override
    public List getStreamKeys(List list) {
        return Collections.emptyList();
    }

    @Override
    public la.a0_2.b_2 onLoadError(p0_2.b_2 viewModelStore2, long j, long j2, IOException iOException, int i) {
        // A non-retryable IO error gets the fixed la.a0_2.e result at once; every other error goes
        // to the parent with the same arguments.
        return ErrorMapper.isNonRetryable(iOException) ? la.a0_2.e : super.onLoadError(viewModelStore2, j, j2, iOException, i);
    }
}
