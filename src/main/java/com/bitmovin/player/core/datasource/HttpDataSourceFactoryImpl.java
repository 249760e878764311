/*
 * Creates one HttpsFallbackDataSource per createDataSourceInternal call. Each source is configured
 * from the user agent, timeouts, redirect flags and warning callback fixed at construction, plus
 * the default request properties passed in. The three-argument constructor uses 8000 ms for both
 * the connect and read timeouts and turns both redirect flags off.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.warning.WarningCallback;

import la.j0_2;
import la.x_2;

public class HttpDataSourceFactoryImpl extends x_2.a_2 {
    private final String userAgent;
    private final j0_2 transferListener;
    /**
     * Milliseconds, passed unchanged to every created source, as is readTimeoutMillis.
     */
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    /**
     * Not given to the source's constructor; it is applied afterwards through
     * setCustomRedirectHandling.
     */
    private final boolean keepPostFor302Redirects;
    private final WarningCallback warningCallback;

    public HttpDataSourceFactoryImpl(String userAgent,
                                     j0_2 transferListener,
                                     WarningCallback warningCallback) {
        this(userAgent, transferListener, 8000, 8000, false, false, warningCallback);
    }

    public HttpDataSourceFactoryImpl(String userAgent, j0_2 transferListener,
                                     int connectTimeoutMillis, int readTimeoutMillis,
                                     boolean allowCrossProtocolRedirects, boolean keepPostFor302Redirects,
                                     WarningCallback warningCallback) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.keepPostFor302Redirects = keepPostFor302Redirects;
        this.warningCallback = warningCallback;
    }

    @Override
    public HttpsFallbackDataSource createDataSourceInternal(x_2.g_2 defaultRequestProperties) {
        HttpsFallbackDataSource dataSource = new HttpsFallbackDataSource(
                userAgent,
                this.connectTimeoutMillis,
                this.readTimeoutMillis,
                this.allowCrossProtocolRedirects,
                defaultRequestProperties,
                warningCallback
        );

        // A null listener is allowed and means no listener is attached.
        if (this.transferListener != null) {
            dataSource.addTransferListener(this.transferListener);
        }
        // Runs on every created source after the listener step, whether the flag is true or false.
        dataSource.setCustomRedirectHandling(keepPostFor302Redirects);
        return dataSource;
    }
}
