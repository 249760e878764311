/*
 * Chooses the data source for an HLS load, asking an HttpDataSourceFactory for a source tagged
 * with a request type derived from the data type.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.HttpDataSourceFactory;

import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTypeDataSourceFactory implements HlsDataSourceFactory {
    private final DataSource.Factory factory;

    public RequestTypeDataSourceFactory(DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.factory = dataSourceFactory;
    }

    @Override
    public DataSource createDataSource(int dataType) {
        DataSource.Factory dataSourceFactory = this.factory;
        // Any other kind of factory cannot take a request type, so the data type is ignored and a
        // plain source is created.
        if (!(dataSourceFactory instanceof HttpDataSourceFactory)) {
            DataSource dataSource = dataSourceFactory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(dataSource, "dataSourceFactory.createDataSource()");
            return dataSource;
        }
        // Mapping: 3 gives KeyHlsAes, 10001 MediaVideo, 10002 MediaAudio and 10003 MediaSubtitles;
        // 0, 1 and every other value give Unknown.
        HttpRequestType httpRequestType = (dataType == 0 || dataType == 1) ? HttpRequestType.Unknown : dataType != 3 ? dataType != 10001 ? dataType != 10002 ? dataType != 10003 ? HttpRequestType.Unknown : HttpRequestType.MediaSubtitles : HttpRequestType.MediaAudio : HttpRequestType.MediaVideo : HttpRequestType.KeyHlsAes;
        HttpDataSourceFactory httpDataSourceFactory = (HttpDataSourceFactory) dataSourceFactory;
        return httpDataSourceFactory.createDataSourceFor(httpRequestType);
    }
}
