/*
 * A decorating factory: each source it creates is a TransferStatsDataSource around a source from
 * baseDataSourceFactory, reporting to the stored CloseListener when closed. The constructor's
 * request type is the default for createDataSource, while createDataSourceFor records whichever
 * type it is given. A TypedDataSourceFactory base receives the same type, so each typed layer
 * below works with one consistent type.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class StatsDataSourceFactory implements HttpDataSource.Factory, TypedDataSourceFactory {
    private final HttpRequestType requestType;
    private final HttpDataSource.Factory baseDataSourceFactory;
    /**
     * Not null-checked; TransferStatsDataSource skips the callback when it is null.
     */
    private final TransferStatsDataSource.CloseListener listener;

    public StatsDataSourceFactory(final HttpRequestType dataSourceType,
                                  final HttpDataSource.Factory baseDataSourceFactory,
                                  final TransferStatsDataSource.CloseListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceType, "dataSourceType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
        this.requestType = dataSourceType;
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSourceFor(HttpRequestType httpRequestType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");

        final HttpDataSource wrapped;
        final HttpDataSource.Factory factory = baseDataSourceFactory;
        // An untyped base gets the plain createDataSource call, so the type stops at this layer.
        if (factory instanceof TypedDataSourceFactory) {
            wrapped = ((TypedDataSourceFactory) factory).createDataSourceFor(httpRequestType);
        } else {
            HttpDataSource baseDataSource = factory.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseDataSource, "{\n                    cr…ource()\n                }");
            wrapped = baseDataSource;
        }

        return new TransferStatsDataSource(httpRequestType, wrapped, listener);
    }

    @Override
    public HttpDataSource createDataSource() {
        return createDataSourceFor(requestType);
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        baseDataSourceFactory.setDefaultRequestProperties(p0);
        return this;
    }
}
