/*
 * Creates MultiListenerDataSource objects that share one stored application context and transfer
 * listener, and take their non-local source from baseDataSourceFactory. The short constructor
 * builds an HttpDataSourceFactoryImpl from the user agent, listener and warning callback and uses
 * it as that base factory. createDataSourceFor passes the request type on only when the base
 * factory is a TypedDataSourceFactory. Otherwise the type is dropped and the plain
 * createDataSource is used.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.warning.WarningCallback;

import la.j0_2;
import la.k_2;

public final class DataSourceFactoryImpl implements HttpDataSourceFactory {
    private final Context appContext;
    private final j0_2 transferListener;
    private final k_2.a_2 baseDataSourceFactory;

    public DataSourceFactoryImpl(final Context context, final String userAgent,
                                 final j0_2 transferListener, final WarningCallback warningCallback) {
        // Java requires this(...) to come first, so the null checks below run after the other
        // constructor has already checked context.
        this(context, transferListener,
                new HttpDataSourceFactoryImpl(userAgent, transferListener, warningCallback));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warningCallback, "warningCallback");
    }

    public DataSourceFactoryImpl(final Context context,
                                 final j0_2 transferListener,
                                 final k_2.a_2 baseDataSourceFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");

        this.transferListener = transferListener;
        this.baseDataSourceFactory = baseDataSourceFactory;

        // Every created source receives the application context, not the context the caller passed
        // in.
        final Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        appContext = applicationContext;
    }

    @Override
    public MultiListenerDataSource createDataSource() {
        return new MultiListenerDataSource(appContext, transferListener,
                baseDataSourceFactory.createDataSource());
    }

    @Override
    public k_2 createDataSourceFor(HttpRequestType httpRequestType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");
        // For example, with a plain base factory, createDataSourceFor(Manifest) and
        // createDataSource() build the same kind of source.
        k_2 baseDataSource = baseDataSourceFactory instanceof TypedDataSourceFactory
                ? ((TypedDataSourceFactory) baseDataSourceFactory).createDataSourceFor(httpRequestType)
                : baseDataSourceFactory.createDataSource();
        return new MultiListenerDataSource(appContext, transferListener, baseDataSource);
    }
}
