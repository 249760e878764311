/*
 * Records a TransferStats for each open, read and close cycle of the upstream HttpDataSource and
 * hands it to the CloseListener on close. open creates the stats with the request type, requested
 * URL and start time, then stores the final URI and response code. Each read adds the bytes it
 * returned, and any exception marks the transfer unsuccessful before it is rethrown. close stamps
 * the end time. Each open replaces the previous stats, so read and close apply to the latest open.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.List;
import java.util.Map;

import com.bitmovin.player.core.network.TransferStats;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public class TransferStatsDataSource implements HttpDataSource {
    private final static org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(TransferStatsDataSource.class);

    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private TransferStats transferStats;
    private TransferStatsDataSource.CloseListener listener;

    public TransferStatsDataSource(HttpRequestType httpRequestType, HttpDataSource upstream,
                                   CloseListener closeListener) {
        requestType = httpRequestType;
        this.upstream = upstream;
        this.listener = closeListener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        transferStats = new TransferStats(requestType, dataSpec.uri.toString(), System.currentTimeMillis());

        try {
            long openResult = upstream.open(dataSpec);
            // Replaces the requested URL with the URI the upstream reports after opening, which
            // may differ from the one requested.
            transferStats.setUrl(upstream.getUri().toString());
            // Negative codes are stored as 0; for example, -1 becomes 0.
            int responseCode = Math.max(0, upstream.getResponseCode());
            transferStats.setResponseCode(responseCode);
            return openResult;
        } catch (Exception e) {
            transferStats.setSuccess(false);
            // A failed status check still records the code carried by the exception, for example
            // 404.
            if (e instanceof HttpDataSource.InvalidResponseCodeException) {
                transferStats.setResponseCode(((HttpDataSource.InvalidResponseCodeException) e).responseCode);
            }
            // Java's precise rethrow lets this compile, because the try block can throw only
            // HttpDataSourceException or unchecked exceptions.
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSource.HttpDataSourceException {
        try {
            int readResult = upstream.read(buffer, offset, readLength);
            // A negative read result counts as zero bytes, while the caller still gets the raw
            // result.
            int bytesRead = Math.max(readResult, 0);
            transferStats.addBytesLoaded(bytesRead);
            return readResult;
        } catch (Exception e) {
            transferStats.setSuccess(false);
            throw e;
        }
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        try {
            upstream.close();
        } catch (Exception e) {
            transferStats.setSuccess(false);
            throw e;
        } finally {
            // Runs whether or not the upstream close throws, so a non-null listener gets the
            // finished stats before any exception propagates.
            transferStats.setEndTime(System.currentTimeMillis());

            if (listener != null) {
                listener.onTransferClosed(this, transferStats);
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    public interface CloseListener {
        void onTransferClosed(TransferStatsDataSource transferStatsDataSource,
                              TransferStats transferStats);
    }
}
