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
            zo.k_2.f(dataSourceFactory, "dataSourceFactory");
            super(dataSourceFactory);
        }

        @Override
        public SubtitleMediaSource createMediaSource(w0_2.k_2 subtitle, long j) {
            zo.k_2.f(subtitle, "subtitle");
            String str = this.trackId;
            k_2.a_2 dataSourceFactory = this.dataSourceFactory;
            zo.k_2.e(dataSourceFactory, "dataSourceFactory");
            z_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            zo.k_2.e(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            return new SubtitleMediaSource(str, subtitle, dataSourceFactory, j, loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream, this.tag);
        }
    }

    public SubtitleMediaSource(String str, w0_2.k_2 subtitle, k_2.a_2 dataSourceFactory, long j, z_2 loadErrorHandlingPolicy, boolean z, Object obj) {
        zo.k_2.f(subtitle, "subtitle");
        zo.k_2.f(dataSourceFactory, "dataSourceFactory");
        zo.k_2.f(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        super(str, subtitle, dataSourceFactory, j, loadErrorHandlingPolicy, z, obj);
    }

    @Override
    public LenientProgressiveSource createPeriod(y_2.b_2 id, la.b_2 allocator, long j) {
        zo.k_2.f(id, "id");
        zo.k_2.f(allocator, "allocator");
        return new LenientProgressiveSource(dataSpec, dataSourceFactory, transferListener, format, durationUs, loadErrorHandlingPolicy, createEventDispatcher(id), treatLoadErrorsAsEndOfStream);
    }

    public final k8.q0_2 getFormat() {
        k8.q0_2 format = this.format;
        zo.k_2.e(format, "format");
        return format;
    }

    @Override
    public d2_2 getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }
}
