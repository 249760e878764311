/*
 * Subtitle media source built on q0_2. Its nested factory passes the subtitle and a long value
 * into the constructor, together with the factory's own trackId, data source factory, load error
 * policy, end-of-stream flag and tag. Each createPeriod call returns a new
 * LenientProgressiveSource built from the fields this class inherits, with an event dispatcher
 * made for the requested period id.
 */
package com.bitmovin.player.core.buffer2;

import com.bitmovin.player.core.source.LenientProgressiveSource;

import k8.d2_2;
import k8.w0_2;

import la.k_2;
import la.z_2;

import o9.q0_2;
import o9.y_2;

public final class SubtitleMediaSource extends q0_2 {
    public static final class SubtitleMediaSourceFactory extends q0_2.a_2 {

        public SubtitleMediaSourceFactory(k_2.a_2 dataSourceFactory) {
            super(dataSourceFactory);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        }

        @Override
        public SubtitleMediaSource createMediaSource(w0_2.k_2 subtitle, long j) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            String str = this.trackId;
            k_2.a_2 dataSourceFactory = this.dataSourceFactory;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
            z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            // Factory settings are read when this call runs, so reassigning them on the factory
            // later does not change sources already built.
            return new SubtitleMediaSource(str, subtitle, dataSourceFactory, j, loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream, this.tag);
        }
    }

    public SubtitleMediaSource(String str, w0_2.k_2 subtitle, k_2.a_2 dataSourceFactory, long j, z_2 loadErrorHandlingPolicy, boolean z, Object obj) {
        // Java runs the super call first, so these null checks act only if the superclass
        // constructor itself accepted a null.
        super(str, subtitle, dataSourceFactory, j, loadErrorHandlingPolicy, z, obj);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
    }

    @Override
    public LenientProgressiveSource createPeriod(y_2.b_2 id, la.b_2 allocator, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allocator, "allocator");
        return new LenientProgressiveSource(dataSpec, dataSourceFactory, transferListener, format, durationUs, loadErrorHandlingPolicy, createEventDispatcher(id), treatLoadErrorsAsEndOfStream);
    }

    /**
     * Throws a NullPointerException when the inherited format is null, instead of returning null.
     */
    public final k8.q0_2 getFormat() {
        k8.q0_2 format = this.format;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format");
        return format;
    }

    /**
     * No timeline is handed out up front; isSingleWindow below reports one window.
     */
    @Override
    public d2_2 getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }
}
