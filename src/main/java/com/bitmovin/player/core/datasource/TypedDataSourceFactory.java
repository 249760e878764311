/*
 * An HttpDataSource.Factory that can build a source for a chosen HttpRequestType; the wrapping
 * factories check for it to pass the type down.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public interface TypedDataSourceFactory extends HttpDataSource.Factory {
    HttpDataSource createDataSourceFor(HttpRequestType httpRequestType);

    @Override
    HttpDataSource createDataSource();

    @Override
    HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> map);
}
