package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.List;
import java.util.Map;

import la.j0_2;
import la.n_2;
import la.x_2;

public class TransferStatsDataSource implements x_2 {
    private final static xs.b_2 LOG = xs.c_2.d(TransferStatsDataSource.class);

    private final HttpRequestType requestType;
    private final x_2 upstream;
    private TransferStats transferStats;
    private TransferStatsDataSource.CloseListener listener;

    public TransferStatsDataSource(HttpRequestType httpRequestType, x_2 upstream,
                                   CloseListener closeListener) {
        requestType = httpRequestType;
        this.upstream = upstream;
        this.listener = closeListener;
    }

    @Override
    public void addTransferListener(j0_2 transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(n_2 dataSpec) {
        transferStats = new TransferStats(requestType, dataSpec.a.toString(), System.currentTimeMillis());

        try {
            long openResult = upstream.open(dataSpec);
            transferStats.setUrl(upstream.getUri().toString());
            int responseCode = Math.max(0, upstream.getResponseCode());
            transferStats.setResponseCode(responseCode);
            return openResult;
        } catch (Exception e) {
            transferStats.setSuccess(false);
            if (e instanceof x_2.f_2) {
                transferStats.setResponseCode(((x_2.f_2) e).k);
            }
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        try {
            int readResult = upstream.read(buffer, offset, readLength);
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
    public void close() {
        try {
            upstream.close();
        } catch (Exception e) {
            transferStats.setSuccess(false);
            throw e;
        } finally {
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
