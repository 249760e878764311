package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.mediasource.SwitchingNameResolver;
import com.bitmovin.player.core.offlinecontent.OfflineContentUtils;
import com.bitmovin.player.core.offlinecontent.ResourceIdentifierMapper;
import com.bitmovin.player.core.util.MimeTypes;
import com.bitmovin.player.core.webvtt.WebVttDownloader;
import com.bitmovin.player.offline.OfflineContent;

import java.util.concurrent.Executor;

import la.k_2;
import la.n_2;

import m9.o_2;
import m9.q_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Download manager that reads through the given cache and upstream factory, and sends WebVTT
 * requests to a dedicated downloader.
 */
public final class CachedDownloadManager extends m9.b_2 {
    private final OfflineContent offlineContent;
    private final ma.a_2 cache;
    private final k_2.a_2 upstreamDataSourceFactory;

    public CachedDownloadManager(OfflineContent offlineContent, ma.a_2 cache, k_2.a_2 upstreamDataSourceFactory, Executor executor) {
        // createBuilder runs before any field is assigned, so it must work only from its
        // parameters.
        super(createBuilder(offlineContent, cache, upstreamDataSourceFactory, executor), executor);
        this.offlineContent = offlineContent;
        this.cache = cache;
        this.upstreamDataSourceFactory = upstreamDataSourceFactory;
    }

    private static final ma.c_2.b_2 createBuilder(OfflineContent offlineContent, ma.a_2 cache, k_2.a_2 upstreamDataSourceFactory, Executor executor) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(upstreamDataSourceFactory, "upstreamDataSourceFactory");
        Intrinsics.checkNotNullParameter(executor, "executor");
        ma.c_2.b_2 builder = new ma.c_2.b_2();
        builder.a = cache;
        builder.f = upstreamDataSourceFactory;
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.getResourceIdentifierCallback$player_core_release();
        // Without a resource identifier callback, the builder keeps its default cache-key
        // resolution. Otherwise keys come from the callback mapper.
        if (resourceIdentifierCallback != null) {
            Function1<n_2, String> resourceMapper = ResourceIdentifierMapper.toCacheKeyFunction(resourceIdentifierCallback);
            builder.d = new SwitchingNameResolver(resourceMapper, 1);
        }
        return builder;
    }

    private static final String applyResourceMapper(Function1 function1, n_2 dataSpec) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(dataSpec, "p0");
        return (String) function1.invoke(dataSpec);
    }

    /**
     * Applies the mapper to the data spec and casts its result to String.
     */
    public static String invokeResourceMapper(Function1 function1, n_2 dataSpec) {
        return applyResourceMapper(function1, dataSpec);
    }

    @Override
    public q_2 createDownloader(o_2 downloadRequest) {
        q_2 downloader;
        Intrinsics.checkNotNullParameter(downloadRequest, "request");
        // Only an exact MIME type match picks the WebVTT downloader, which writes to the content's
        // download location. Every other request uses the superclass downloader.
        if (Intrinsics.areEqual(downloadRequest.j, MimeTypes.MimeType.WebVtt.getMimeType())) {
            downloader = new WebVttDownloader(downloadRequest.i, OfflineContentUtils.getDownloadLocation(this.offlineContent), this.cacheDataSourceFactory);
        } else {
            downloader = super.createDownloader(downloadRequest);
            Intrinsics.checkNotNullExpressionValue(downloader, "super.createDownloader(request)");
        }
        return downloader;
    }
}
