/*
 * Holds at most one open source at a time: open checks that none is open and picks a source for
 * the URI, and close releases it and empties the slot so the next open can choose again. Listeners
 * are kept in a list. The default source receives each listener when it is added, while local
 * sources, created fresh on every open, receive the whole list just before opening. The listener
 * given to the constructor is only placed in the list, so it reaches local sources but not the
 * default source.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;

import com.google.android.exoplayer2.util.Util;

/**
 * Opens local file, asset and content URIs with a matching local data source and everything else with
 * the given base data source, passing all added transfer listeners to whichever source is opened.
 */
class MultiListenerDataSource implements DataSource {

    private Context context;
    private List<TransferListener> transferListeners;
    private final DataSource defaultDataSource;
    /**
     * Null when nothing is open; otherwise either defaultDataSource or a local source made in the
     * latest open.
     */
    private DataSource currentDataSource;

    public MultiListenerDataSource(Context context, TransferListener transferListener, DataSource baseDataSource) {
        this.defaultDataSource = Objects.requireNonNull(baseDataSource);
        this.context = context;
        transferListeners = new ArrayList<>();
        transferListeners.add(transferListener);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return currentDataSource == null ? Collections.emptyMap() : currentDataSource.getResponseHeaders();
    }

    private void propagateTransferListeners() {
        // The default source already received each added listener in addTransferListener, so it is
        // skipped here.
        if (currentDataSource == defaultDataSource) {
            return;
        }
        for (TransferListener listener : transferListeners) {
            currentDataSource.addTransferListener(listener);
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListeners.add(transferListener);
        defaultDataSource.addTransferListener(transferListener);
        // A local source that is already open also gets the new listener; the default source was
        // handled just above.
        if (currentDataSource != defaultDataSource && currentDataSource != null) {
            currentDataSource.addTransferListener(transferListener);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws java.io.IOException {
        com.google.android.exoplayer2.util.Assertions.checkState(currentDataSource == null);
        String scheme = dataSpec.uri.getScheme();
        // Checked first because a "//host/path" URI has no scheme, and Util.isLocalFileUri treats
        // a missing scheme as a local file, so without this branch it would go to FileDataSource.
        if (dataSpec.uri.toString().startsWith("//")) {
            currentDataSource = defaultDataSource;
        } else if (Util.isLocalFileUri(dataSpec.uri)) {
            // A file URI whose path starts with /android_asset/, for example
            // /android_asset/video/a.mp4, is read from the app's assets rather than the file
            // system.
            if (dataSpec.uri.getPath().startsWith("/android_asset/")) {
                currentDataSource = new com.google.android.exoplayer2.upstream.AssetDataSource(context);
            } else {
                currentDataSource = new FileDataSource();
            }
        } else if ("asset".equals(scheme)) {
            currentDataSource = new com.google.android.exoplayer2.upstream.AssetDataSource(context);
        } else if ("content".equals(scheme)) {
            currentDataSource = new com.google.android.exoplayer2.upstream.ContentDataSource(context);
        } else {
            currentDataSource = defaultDataSource;
        }
        propagateTransferListeners();
        return currentDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws java.io.IOException {
        return currentDataSource.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws java.io.IOException {
        if (currentDataSource != null) {
            try {
                currentDataSource.close();
            } finally {
                currentDataSource = null;
            }
        }
    }

    @Override
    public Uri getUri() {
        return currentDataSource == null ? null : currentDataSource.getUri();
    }
}
