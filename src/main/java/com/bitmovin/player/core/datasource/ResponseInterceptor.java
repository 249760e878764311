package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.warning.WarningCallback;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads an opened upstream response to its end, hands it to the app's response callback and then serves
 * the callback's (possibly changed) body to the reader. The callback's future is awaited on the loading
 * thread, so the scope provider is not needed.
 */
final class ResponseInterceptor {
    private final HttpRequest request;
    private final PreprocessHttpResponseCallback callback;
    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private final long openResult;
    private final WarningCallback warningCallback;
    private byte[] body;
    private int readPosition;

    ResponseInterceptor(HttpRequest request, PreprocessHttpResponseCallback callback, HttpRequestType requestType,
                        HttpDataSource upstream, ScopeProvider scopeProvider, long openResult,
                        WarningCallback warningCallback) {
        this.request = request;
        this.callback = callback;
        this.requestType = requestType;
        this.upstream = upstream;
        this.openResult = openResult;
        this.warningCallback = warningCallback;
    }

    /** Returns the length of the body the reader gets. */
    long open() throws HttpDataSource.HttpDataSourceException {
        ByteArrayOutputStream received = new ByteArrayOutputStream(openResult > 0 ? (int) openResult : 4096);
        byte[] chunk = new byte[4096];
        int read;
        while ((read = upstream.read(chunk, 0, chunk.length)) != C.RESULT_END_OF_INPUT) {
            received.write(chunk, 0, read);
        }
        HttpResponse response = new HttpResponse(request, String.valueOf(upstream.getUri()),
                upstream.getResponseCode(), upstream.getResponseHeaders(), received.toByteArray());
        Future<HttpResponse> processed = callback.preprocessHttpResponse(requestType, response);
        if (processed != null) {
            try {
                response = processed.get();
            } catch (InterruptedException | ExecutionException e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // The response as received is read, as a failed request callback sends the request
                // unchanged; both warn.
                warningCallback.onWarning(SourceWarningCode.General, "Could not retrieve preprocessed HTTP "
                        + "response from PreprocessHttpResponseCallback: " + upstream.getUri());
            }
        }
        body = response.getBody();
        readPosition = 0;
        return body.length;
    }

    int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        }
        if (readPosition >= body.length) {
            return C.RESULT_END_OF_INPUT;
        }
        int length = Math.min(readLength, body.length - readPosition);
        System.arraycopy(body, readPosition, buffer, offset, length);
        readPosition += length;
        return length;
    }

    void close() {
        body = null;
    }
}
