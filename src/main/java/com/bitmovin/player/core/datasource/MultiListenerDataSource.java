package com.bitmovin.player.core.datasource;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import la.j0_2;
import la.k_2;
import la.n_2;
import la.w_2;

import na.m0_2;

/**
 * Opens local file, asset and content URIs with a matching local data source and everything else with
 * the given base data source, passing all added transfer listeners to whichever source is opened.
 */
class MultiListenerDataSource implements k_2 {

    private Context context;
    private List<j0_2> transferListeners;
    private final k_2 defaultDataSource;
    private k_2 currentDataSource;

    public MultiListenerDataSource(Context context, j0_2 transferListener, k_2 baseDataSource) {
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
        if (currentDataSource == defaultDataSource) {
            return;
        }
        for (j0_2 listener : transferListeners) {
            currentDataSource.addTransferListener(listener);
        }
    }

    @Override
    public void addTransferListener(j0_2 transferListener) {
        transferListeners.add(transferListener);
        defaultDataSource.addTransferListener(transferListener);
        if (currentDataSource != defaultDataSource && currentDataSource != null) {
            currentDataSource.addTransferListener(transferListener);
        }
    }

    @Override
    public long open(n_2 dataSpec) {
        na.a_2.e(currentDataSource == null);
        String scheme = dataSpec.a.getScheme();
        if (dataSpec.a.toString().startsWith("//")) {
            currentDataSource = defaultDataSource;
        } else if (m0_2.P(dataSpec.a)) {
            if (dataSpec.a.getPath().startsWith("/android_asset/")) {
                currentDataSource = new la.c_2(context);
            } else {
                currentDataSource = new w_2();
            }
        } else if ("asset".equals(scheme)) {
            currentDataSource = new la.c_2(context);
        } else if ("content".equals(scheme)) {
            currentDataSource = new la.g_2(context);
        } else {
            currentDataSource = defaultDataSource;
        }
        propagateTransferListeners();
        return currentDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return currentDataSource.read(buffer, offset, readLength);
    }

    @Override
    public void close() {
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
