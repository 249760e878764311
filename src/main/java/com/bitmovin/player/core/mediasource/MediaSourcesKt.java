/*
 * Small helpers around media sources. One wraps a single source and a listener into a
 * ManagedMediaSource backed by a PeriodManager. Another turns a Source2 into a source item, using
 * a value derived from its own source config plus the player config. A third combines a main
 * source with extra ones. Each public method delegates to one private builder.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.ManagedMediaSource;
import com.bitmovin.player.core.source.MediaSourceEventListener;
import com.bitmovin.player.core.source.PeriodManager;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.util.Equality;
import com.bitmovin.player.core.util.SourceItemKt;

import java.util.List;

import k8.w0_2;

import o9.f0_2;
import o9.y_2;

import ads.container.n51;

public final class MediaSourcesKt {
    /**
     * Every call creates a new PeriodManager, so two wrappers around the same source do not share
     * period state.
     */
    public static final ManagedMediaSource wrapWithLoader(
        y_2 mediaSource,
        MediaSourceEventListener loadListener
    ) {
        return buildLoaderWrapper(mediaSource, loadListener);
    }

    public static final w0_2 createSourceProvider(
        Source2 _this,
        PlayerConfig playerConfig
    ) {
        return buildSourceProvider(_this, playerConfig);
    }

    public static final y_2 mergeMediaSources(
        y_2 delegate,
        List mediaSources
    ) {
        return buildMergedSource(delegate, mediaSources);
    }

    private static final ManagedMediaSource buildLoaderWrapper(
        y_2 mediaSource,
        MediaSourceEventListener loadListener
    ) {
        // The same listener instance is given to both the PeriodManager and the
        // ManagedMediaSource. The PeriodManager is always created with its flag set to false.
        PeriodManager periodManager = new PeriodManager(mediaSource, loadListener, false);
        return new ManagedMediaSource(mediaSource, periodManager, loadListener);
    }

    private static final w0_2 buildSourceProvider(
        Source2 $this$toSourceItem,
        PlayerConfig playerConfig
    ) {
        // The Equality.Companion value is computed from this Source2's own config and is passed to
        // toSourceItem together with the player config.
        return SourceItemKt.toSourceItem($this$toSourceItem, Equality.Companion.fromSourceConfig($this$toSourceItem.getConfig()), playerConfig);
    }

    private static final y_2 buildMergedSource(
        y_2 mediaSource,
        List<? extends y_2> mediaSources
    ) {
        // With no extra sources the main source itself is returned and no f0_2 is built. For
        // example, main source S with an empty list gives S, while S with [A, B] builds an f0_2
        // from a three-element array.
        if (mediaSources.isEmpty()) {
            return mediaSource;
        }
        Object it = f0_2.t;
        // Collects the given source followed by all additional sources into one array
        n51 builder = new n51(2);
        builder.b(mediaSource);
        builder.e(mediaSources.toArray(new y_2[0]));
        y_2[] delegate = (y_2[]) builder.g(new y_2[builder.f()]);
        return new f0_2(delegate);
    }
}
