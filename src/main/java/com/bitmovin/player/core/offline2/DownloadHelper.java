package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.net.Uri;

import ja.n_2;

import java.util.Objects;

import k8.m_2;
import k8.v1;
import k8.w0_2;

import na.m0_2;

import o9.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadHelper {
    public static final m9.f_2 createDownloadHelper(Uri sourceUri, String downloadType, Context context) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(downloadType, "downloadType");
        Intrinsics.checkNotNullParameter(context, "context");
        w0_2.b_2 mediaItemBuilder = new w0_2.b_2();
        mediaItemBuilder.b = sourceUri;
        mediaItemBuilder.c = downloadType;
        w0_2 mediaItem = mediaItemBuilder.a();
        n_2.c_2 parameters = m9.f_2.n;
        w0_2.g_2 localConfiguration = mediaItem.i;
        Objects.requireNonNull(localConfiguration);
        // m0_2.K on the URI and download type must return 4, otherwise this check fails before any
        // helper is built.
        na.a_2.a(m0_2.K(localConfiguration.a, localConfiguration.b) == 4);
        n_2.c_2 defaultParameters = n_2.c_2.b(context);
        // Starts from the context's default track selection parameters and overrides only x and J.
        n_2.c_2.a_2 builder = new n_2.c_2.a_2(defaultParameters);
        builder.x = true;
        builder.J = false;
        return m9.f_2.d(mediaItem, new n_2.c_2(builder), null, null);
    }

    /**
     * formatter is the only argument passed on without a check.
     */
    public static final m9.f_2 createDownloadHelperFromMediaItem(w0_2 mediaItem, y_2 formatter, n_2.c_2 parameters, v1[] rendererCapabilities) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(parameters, "trackSelectorParameters");
        Intrinsics.checkNotNullParameter(rendererCapabilities, "rendererCapabilities");
        return new m9.f_2(mediaItem, formatter, parameters, rendererCapabilities);
    }

    public static final m9.f_2 createDownloadHelperWithDataSource(Uri sourceUri, String downloadType, Context context, la.k_2.a_2 dataSourceFactory) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(downloadType, "downloadType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        w0_2.b_2 mediaItemBuilder = new w0_2.b_2();
        mediaItemBuilder.b = sourceUri;
        mediaItemBuilder.c = downloadType;
        // Unlike createDownloadHelper, this uses m9.f_2.n as is. It also supplies an m_2 built
        // from the context and the caller's data source factory.
        return m9.f_2.d(mediaItemBuilder.a(), m9.f_2.n, new m_2(context), dataSourceFactory);
    }
}
