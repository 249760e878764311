/*
 * Downloader factory for offline content that sends WebVTT requests to a WebVttDownloader and all
 * other requests to the DefaultDownloaderFactory base class. Both paths get a
 * CacheDataSource.Factory built by createBuilder over the given cache and upstream factory. That
 * factory also gets a cache-key function derived from the offline content's resource identifier
 * callback when one is set. createBuilder runs twice in the constructor, once for the superclass
 * and once for the field the WebVTT path uses, so the two paths hold separate factory objects
 * configured the same way.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.mediasource.SwitchingNameResolver;
import com.bitmovin.player.core.offlinecontent.OfflineContentUtils;
import com.bitmovin.player.core.offlinecontent.ResourceIdentifierMapper;
import com.bitmovin.player.core.util.MimeTypes;
import com.bitmovin.player.core.webvtt.WebVttDownloader;
import com.bitmovin.player.offline.OfflineContent;

import java.util.concurrent.Executor;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CachedDownloadManager extends com.google.android.exoplayer2.offline.DefaultDownloaderFactory {
    private final OfflineContent offlineContent;
    private final Cache cache;
    private final DataSource.Factory upstreamDataSourceFactory;
    /** The factory the superclass keeps (private there), built again from the same parameters. */
    private final CacheDataSource.Factory cacheDataSourceFactory;

    public CachedDownloadManager(OfflineContent offlineContent, Cache cache, DataSource.Factory upstreamDataSourceFactory, Executor executor) {
        // createBuilder runs as the superclass argument, so its checks reject a null parameter
        // before the base constructor runs.
        super(createBuilder(offlineContent, cache, upstreamDataSourceFactory, executor), executor);
        this.offlineContent = offlineContent;
        this.cache = cache;
        this.upstreamDataSourceFactory = upstreamDataSourceFactory;
        this.cacheDataSourceFactory = createBuilder(offlineContent, cache, upstreamDataSourceFactory, executor);
    }

    private static final CacheDataSource.Factory createBuilder(OfflineContent offlineContent, Cache cache, DataSource.Factory upstreamDataSourceFactory, Executor executor) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(upstreamDataSourceFactory, "upstreamDataSourceFactory");
        Intrinsics.checkNotNullParameter(executor, "executor");
        CacheDataSource.Factory builder = new CacheDataSource.Factory();
        builder.setCache(cache);
        builder.setUpstreamDataSourceFactory(upstreamDataSourceFactory);
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.getResourceIdentifierCallback();
        // Without a callback the builder keeps CacheDataSource.Factory's default cache key
        // factory, so keys are not remapped.
        if (resourceIdentifierCallback != null) {
            // The mapper combines the callback with the content's source config to turn a DataSpec
            // into a cache key. It is wrapped in SwitchingNameResolver with the argument 1 to
            // serve as the key factory.
            Function1<DataSpec, String> resourceMapper = ResourceIdentifierMapper.toCacheKeyFunction(resourceIdentifierCallback, offlineContent.getSourceConfig());
            builder.setCacheKeyFactory(new SwitchingNameResolver(resourceMapper, 1));
        }
        return builder;
    }

    /**
     * Applies a DataSpec-to-String function to one DataSpec and casts the result to String;
     * invokeResourceMapper below exposes it publicly.
     */
    private static final String applyResourceMapper(Function1 function1, DataSpec dataSpec) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(dataSpec, "p0");
        return (String) function1.invoke(dataSpec);
    }

    public static String invokeResourceMapper(Function1 function1, DataSpec dataSpec) {
        return applyResourceMapper(function1, dataSpec);
    }

    @Override
    public Downloader createDownloader(DownloadRequest downloadRequest) {
        Downloader downloader;
        Intrinsics.checkNotNullParameter(downloadRequest, "request");
        // The request's MIME type is compared exactly against the WebVtt value, so a null mimeType
        // takes the superclass path.
        if (Intrinsics.areEqual(downloadRequest.mimeType, MimeTypes.MimeType.WebVtt.getValue())) {
            // The WebVTT file is fetched through the field's cache factory and written under the
            // offline content's download location.
            downloader = new WebVttDownloader(downloadRequest.uri, OfflineContentUtils.getDownloadLocation(this.offlineContent), this.cacheDataSourceFactory);
        } else {
            downloader = super.createDownloader(downloadRequest);
            Intrinsics.checkNotNullExpressionValue(downloader, "super.createDownloader(request)");
        }
        return downloader;
    }
}
