/*
 * Wraps an upstream HttpDataSource so that NetworkConfig callbacks can rewrite each request before
 * it is sent and process the response after it opens. In open, an HttpRequest is built from the
 * DataSpec and the headers set through this object, handed to the preprocess callback and awaited.
 * The result is applied back to both the DataSpec and the upstream headers. The upstream is then
 * opened and, unless the type is MediaProgressive, a ResponseInterceptor is placed between reads
 * and the upstream. setDrmInitData must be called before open for the built request to be a
 * DrmRequest.
 */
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

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public class HttpRequestDataSource implements HttpDataSource {
    private final static org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(HttpRequestDataSource.class);

    private final HttpDataSource upstream;
    private final NetworkConfig networkConfig;
    /**
     * When non-null, every built request is a DrmRequest carrying these bytes as PSSH-box DrmData.
     */
    private byte[] drmInitData;
    /**
     * Reassigned on each open: an interceptor when a response callback applies, otherwise null;
     * read and close check it to decide whether to go through it.
     */
    private ResponseInterceptor responseInterceptor;
    private final HttpRequestType requestType;
    private final WarningCallback warningCallback;

    /**
     * The request most recently built for, or returned by, the preprocess callback; open reuses it
     * so the response callback sees the request that was sent.
     */
    private HttpRequest preprocessedRequest;
    /**
     * A local copy of the headers set through this object, kept because buildHttpRequest needs
     * them; every access is synchronized on the map itself.
     */
    private final HttpDataSource.RequestProperties requestProperties;

    public HttpRequestDataSource(
            HttpRequestType httpRequestType,
            HttpDataSource upstream,
            NetworkConfig networkConfig,
            WarningCallback warningCallback
    ) {
        requestType = httpRequestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
        requestProperties = new HttpDataSource.RequestProperties();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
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
                // Blocks the calling thread, with no timeout, until the callback's future
                // completes.
                preprocessedRequest = preprocessedHttpRequestFuture.get();
                dataSpec = withPreprocessedRequest(dataSpec, this.preprocessedRequest);
            } catch (InterruptedException | ExecutionException e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                String message = "Could not retrieve preprocessed HTTP " +
                        "request from PreprocessHttpRequestCallback: " + dataSpec.uri;
                warningCallback.onWarning(SourceWarningCode.General, message);
                LOG.warn(message);
            }
        }

        long openResult = upstream.open(dataSpec);

        // Progressive media responses pass through untouched, as does everything when no response
        // callback is configured.
        if (requestType != HttpRequestType.MediaProgressive && networkConfig != null
                && networkConfig.getPreprocessHttpResponseCallback() != null) {
            HttpRequest httpRequest = this.preprocessedRequest != null ? this.preprocessedRequest
                    : buildHttpRequest(dataSpec);

            responseInterceptor = new ResponseInterceptor(httpRequest,
                    networkConfig.getPreprocessHttpResponseCallback(),
                    requestType, upstream, ScopeProvider.create(), openResult, warningCallback
            );
            // The length returned is the interceptor's; the interceptor is given the upstream's
            // openResult.
            return responseInterceptor.open();
        }

        // Clears any interceptor left from an earlier open, so reads go straight to the upstream.
        responseInterceptor = null;
        return openResult;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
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
    public void close() throws HttpDataSourceException {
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
        // Both checks run before either copy changes, so the mirror and the upstream stay in step.
        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (requestProperties) {
            requestProperties.set(name, value);
        }
        upstream.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        Objects.requireNonNull(name);
        synchronized (requestProperties) {
            requestProperties.remove(name);
        }
        upstream.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (requestProperties) {
            requestProperties.clear();
        }
        upstream.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    private HttpRequest buildHttpRequest(DataSpec dataSpec) {
        String url = dataSpec.uri.toString();
        // Only headers set through this object appear here, not any defaults held inside the
        // upstream.
        Map<String, String> headers = requestProperties.getSnapshot();
        byte[] body = dataSpec.httpBody;
        String requestMethod = HttpMethods.toMethodName(dataSpec.httpMethod);

        if (drmInitData != null) {
            DrmData drmData = new DrmData(drmInitData, DrmData.Type.PsshBox);
            return new DrmRequest(drmData, url, headers, body, requestMethod);
        }
        return new HttpRequest(url, headers, body, requestMethod);
    }

    /**
     * Rebuilds the spec with the callback's URL, method and body and keeps the spec's other
     * fields, then replaces all headers. For example, sent headers {A: 1, B: 2} and a callback
     * result of {A: 3} leave only A: 3 on the upstream, and null headers leave none.
     */
    private DataSpec withPreprocessedRequest(DataSpec dataSpec, HttpRequest httpRequest) {
        Uri uri = Uri.parse(httpRequest.getUrl());
        int method = HttpMethods.toDataSpecMethod(httpRequest.getMethod());
        DataSpec newDataSpec;

        DataSpec.Builder builder = dataSpec.buildUpon();
        builder.setUri(uri);
        builder.setHttpMethod(method);
        builder.setHttpBody(httpRequest.getBody());
        newDataSpec = builder.build();

        // Uses this object's own setters, so the local mirror and the upstream are cleared and
        // refilled together.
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
