package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

/**
 * What one transfer of a data source did: its request type, requested URL and the URL the data came
 * from once it is open (its redirect target), response code, bytes loaded, start and end time, and
 * whether it succeeded.
 */
public final class TransferStats {
    private final HttpRequestType type;
    private final String url;
    private String redirectUrl;
    private final long startTime;
    private long endTime;
    private int statusCode;
    private long size;
    private boolean success = true;

    public TransferStats(HttpRequestType type, String url, long startTime) {
        this.type = type;
        this.url = url;
        this.startTime = startTime;
    }

    public HttpRequestType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.redirectUrl = url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setResponseCode(int responseCode) {
        this.statusCode = responseCode;
    }

    public long getSize() {
        return size;
    }

    public void addBytesLoaded(long bytes) {
        this.size += bytes;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDurationMs() {
        return endTime - startTime;
    }
}
