/*
 * Contract for building one ExoPlayer media source factory per streaming format: HLS,
 * SmoothStreaming, progressive and DASH. Every method receives the same MediaSourceFactoryHolder,
 * which supplies the data source factories.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.source.ProgressiveSourceFactory;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

public interface MediaSourceFactories {

    HlsMediaSource.Factory createHlsFactory(MediaSourceFactoryHolder factoryHolder);

    SsMediaSource.Factory createSsFactory(MediaSourceFactoryHolder factoryHolder);

    ProgressiveSourceFactory createProgressiveFactory(MediaSourceFactoryHolder factoryHolder);

    DashMediaSource.Factory createDashFactory(MediaSourceFactoryHolder factoryHolder);
}
