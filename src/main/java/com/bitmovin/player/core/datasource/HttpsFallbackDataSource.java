/*
 * Handles specs whose dataSpec.a begins with "//" by first prefixing "https:". If that open throws
 * an IOException, it logs, raises a General source warning and opens again with "http:" prefixed
 * instead. Every other spec goes to RedirectFollowingDataSource unchanged.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warning.WarningCallback;

import java.io.IOException;

import la.n_2;
import la.x_2;

class HttpsFallbackDataSource extends RedirectFollowingDataSource {
    private static final xs.b_2 LOG = xs.c_2.d(HttpsFallbackDataSource.class);
    private final WarningCallback warningCallback;

    public HttpsFallbackDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean
            allowCrossProtocolRedirects, x_2.g_2 defaultRequestProperties,
            final WarningCallback warningCallback) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects,
                defaultRequestProperties);
        this.warningCallback = warningCallback;
    }

    @Override
    public long open(n_2 dataSpec) {
        // A network-path reference carries no scheme, so one has to be chosen before opening.
        if (dataSpec.a.toString().startsWith("//")) {
            n_2.a_2 httpsBuilder = dataSpec.a();
            httpsBuilder.a = Uri.parse("https:" + dataSpec.a);
            n_2 httpsDataSource = httpsBuilder.a();
            try {
                // Lets the compiler accept the IOException catch, as super.open declares none.
                if (false) {
                    throw (IOException) null;
                }
                return super.open(httpsDataSource);
            } catch (IOException e) {
                LOG.b("open: can not open source over https, falling back to http.");
                warningCallback.onWarning(SourceWarningCode.General, "Network-path reference URI could not be reached over " +
                        "https, falling back to http.");
            }
            // Built from the original spec, not the https one, so the two attempts differ only in
            // the scheme prefix.
            n_2.a_2 httpBuilder = dataSpec.a();
            httpBuilder.a = Uri.parse("http:" + dataSpec.a);
            n_2 fallbackHttpDataSpec = httpBuilder.a();
            // Anything thrown by this second attempt is not caught and reaches the caller.
            return super.open(fallbackHttpDataSpec);
        } else {
            return super.open(dataSpec);
        }
    }
}
