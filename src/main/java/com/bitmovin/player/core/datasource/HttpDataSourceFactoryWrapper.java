package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.warning.WarningCallback;

import java.util.Map;

import la.x_2;

public final class HttpDataSourceFactoryWrapper implements x_2.c_2, TypedDataSourceFactory {
    private final HttpRequestType requestType;
    private final x_2.c_2 baseDataSourceFactory;
    private final NetworkConfig networkConfig;
    private final WarningCallback warningCallback;

    public HttpDataSourceFactoryWrapper(final HttpRequestType dataSourceType,
                                        final x_2.c_2 baseDataSourceFactory,
                                        final NetworkConfig networkConfig,
                                        final WarningCallback warningCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceType, "dataSourceType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warningCallback, "warningCallback");

        this.requestType = dataSourceType;
        this.baseDataSourceFactory = baseDataSourceFactory;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    @Override
    public x_2 createDataSourceFor(HttpRequestType httpRequestType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");

        final x_2 wrapped;
        final x_2.c_2 factory = baseDataSourceFactory;
        if (factory instanceof TypedDataSourceFactory) {
            wrapped = ((TypedDataSourceFactory) factory).createDataSourceFor(httpRequestType);
        } else {
            x_2 baseDataSource = factory.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseDataSource, "{\n                    cr…ource()\n                }");
            wrapped = baseDataSource;
        }

        return new HttpRequestDataSource(httpRequestType, wrapped, networkConfig, warningCallback);
    }

    @Override
    public x_2 createDataSource() {
        return createDataSourceFor(requestType);
    }

    @Override
    public x_2.c_2 setDefaultRequestProperties(Map<String, String> p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return baseDataSourceFactory.setDefaultRequestProperties(p0);
    }
}
