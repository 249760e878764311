/*
 * A DataSource.Factory that can also create a source for a specific HttpRequestType;
 * DataSourceFactoryImpl implements it.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

public interface HttpDataSourceFactory extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    com.google.android.exoplayer2.upstream.DataSource createDataSourceFor(HttpRequestType httpRequestType);

    @Override
    com.google.android.exoplayer2.upstream.DataSource createDataSource();
}
