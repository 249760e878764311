/*
 * Lets one HLS data source factory serve a track-specific request type by rewriting a single data
 * type before delegating.
 */
package com.bitmovin.player.core.hls;

import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates to another factory, replacing data type 1 with a fixed data type.
 */
public final class DataTypeRemapDataSourceFactory implements HlsDataSourceFactory {
    private final HlsDataSourceFactory delegate;
    private final int remappedType;

    public DataTypeRemapDataSourceFactory(int remappedType, HlsDataSourceFactory hlsDataSourceFactory) {
        Intrinsics.checkNotNullParameter(hlsDataSourceFactory, "hlsDataSourceFactory");
        this.remappedType = remappedType;
        this.delegate = hlsDataSourceFactory;
    }

    @Override
    public DataSource createDataSource(int dataType) {
        // For example, with remappedType 10001 a request for type 1 reaches the delegate as 10001,
        // while type 3 is passed on as 3.
        DataSource dataSource = this.delegate.createDataSource(dataType != 1 ? dataType : this.remappedType);
        Intrinsics.checkNotNullExpressionValue(dataSource, "when (dataType) {\n      \u2026eDataSource(it)\n        }");
        return dataSource;
    }
}
