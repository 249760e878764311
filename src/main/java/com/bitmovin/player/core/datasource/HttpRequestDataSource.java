package com.bitmovin.player.core.datasource;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.warning.WarningCallback;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import la.j0_2;
import la.n_2;
import la.x_2;

public class HttpRequestDataSource implements x_2 {
    private final static xs.b_2 LOG = xs.c_2.d(HttpRequestDataSource.class);

    private final x_2 upstream;
    private final NetworkConfig networkConfig;
    private byte[] drmInitData;
    private ResponseInterceptor responseInterceptor;
    private final HttpRequestType requestType;
    private final WarningCallback warningCallback;

    private HttpRequest preprocessedRequest;
    private final x_2.g_2 requestProperties;

    public HttpRequestDataSource(
            HttpRequestType httpRequestType,
            x_2 upstream,
            NetworkConfig networkConfig,
            WarningCallback warningCallback
    ) {
        requestType = httpRequestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
        requestProperties = new x_2.g_2();
    }

    @Override
    public void addTransferListener(j0_2 transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public long open(n_2 dataSpec) {
        final Future<HttpRequest> preprocessedHttpRequestFuture;
        if (networkConfig != null && networkConfig.getPreprocessHttpRequestCallback() != null) {
            preprocessedRequest = buildHttpRequest(dataSpec);
            preprocessedHttpRequestFuture = networkConfig.getPreprocessHttpRequestCallback()
                    .preprocessHttpRequest(requestType, preprocessedRequest);
        } else {
            preprocessedHttpRequestFuture = null;
        }

        if (preprocessedHttpRequestFuture != null) {
            try {
                preprocessedRequest = preprocessedHttpRequestFuture.get();
                dataSpec = withPreprocessedRequest(dataSpec, this.preprocessedRequest);
            } catch (InterruptedException | ExecutionException e) {
                String message = "Could not retrieve preprocessed HTTP " +
                        "request from PreprocessHttpRequestCallback: " + getUri();
                warningCallback.onWarning(SourceWarningCode.General, message);
                LOG.a(message);
            }
        }

        long openResult = upstream.open(dataSpec);

        if (requestType != HttpRequestType.MediaProgressive && networkConfig != null
                && networkConfig.getPreprocessHttpResponseCallback() != null) {
            HttpRequest httpRequest = this.preprocessedRequest != null ? this.preprocessedRequest
                    : buildHttpRequest(dataSpec);

            responseInterceptor = new ResponseInterceptor(httpRequest,
                    networkConfig.getPreprocessHttpResponseCallback(),
                    requestType, upstream, ScopeProvider.create(), openResult
            );
            return responseInterceptor.open();
        }

        responseInterceptor = null;
        return openResult;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        if (responseInterceptor != null) {
            return responseInterceptor.read(buffer, offset, readLength);
        }
        return upstream.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() {
        if (responseInterceptor != null) {
            responseInterceptor.close();
        }
        upstream.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.put(name, value);
        }
        upstream.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        Objects.requireNonNull(name);
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.remove(name);
        }
        upstream.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.clear();
        }
        upstream.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    private HttpRequest buildHttpRequest(n_2 dataSpec) {
        String url = dataSpec.a.toString();
        Map<String, String> headers = requestProperties.b();
        byte[] body = dataSpec.d;
        String requestMethod = HttpMethods.toMethodName(dataSpec.c);

        if (drmInitData != null) {
            DrmData drmData = new DrmData(drmInitData, DrmData.Type.PsshBox);
            return new DrmRequest(drmData, url, headers, body, requestMethod);
        }
        return new HttpRequest(url, headers, body, requestMethod);
    }

    private n_2 withPreprocessedRequest(n_2 dataSpec, HttpRequest httpRequest) {
        Uri uri = Uri.parse(httpRequest.getUrl());
        int method = HttpMethods.toDataSpecMethod(httpRequest.getMethod());
        n_2 newDataSpec;

        n_2.a_2 builder = dataSpec.a();
        builder.a = uri;
        builder.c = method;
        builder.d = httpRequest.getBody();
        newDataSpec = builder.a();

        clearAllRequestProperties();
        if (httpRequest.getHeaders() != null) {
            for (Map.Entry<String, String> header : httpRequest.getHeaders().entrySet()) {
                setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return newDataSpec;
    }

    public void setDrmInitData(byte[] drmInitData) {
        this.drmInitData = drmInitData;
    }
}
