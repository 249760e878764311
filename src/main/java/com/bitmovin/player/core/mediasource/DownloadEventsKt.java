/*
 * Turns finished transfers into player events. createDownloadListener returns a close listener
 * that captures one EventEmitter3. Each time a TransferStatsDataSource closes, the listener passes
 * the data source and its TransferStats through onDownloadFinished to emitDownloadFinished. That
 * method builds one SourceEvent.DownloadFinished from the stats and emits it.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.network.TransferStats;
import com.bitmovin.player.core.datasource.TransferStatsDataSource;
import com.bitmovin.player.core.util.TimeUtils;

public final class DownloadEventsKt {
    /**
     * Every listener returned here keeps emitting to the emitter it was created with. Listeners
     * made from different emitters do not share any state.
     */
    public static final TransferStatsDataSource.CloseListener createDownloadListener(
        EventEmitter3 eventEmitter
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        return (dataSource, transferStats) -> onDownloadFinished(eventEmitter, dataSource, transferStats);
    }

    private static final void emitDownloadFinished(
        EventEmitter3 $eventEmitter,
        TransferStatsDataSource _unused,
        TransferStats transferStats
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($eventEmitter, "$eventEmitter");
        // Type and URL are required. If TransferStats returns null for either, the Kotlin null
        // check throws before anything is emitted.
        HttpRequestType type = transferStats.getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "type");
        String url = transferStats.getUrl();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "url");
        String redirectUrl = transferStats.getRedirectUrl();
        // The redirect location is only reported when it differs from the requested URL
        if (kotlin.jvm.internal.Intrinsics.areEqual(redirectUrl, transferStats.getUrl())) {
            redirectUrl = null;
        }
        // The duration is converted by TimeUtils.toSeconds, and status code, size and success flag
        // are passed as reported. For example, a request to x that ends at x gives a null redirect
        // URL, while a request to x that ends at y gives y.
        $eventEmitter.emit(new SourceEvent.DownloadFinished(
            type,
            url,
            redirectUrl,
            TimeUtils.toSeconds(transferStats.getDurationMs()),
            transferStats.getStatusCode(),
            transferStats.getSize(),
            transferStats.isSuccess()
        ));
    }

    /**
     * The listener lambda calls this method, and it hands the same three arguments straight to
     * emitDownloadFinished.
     */
    public static void onDownloadFinished(
        EventEmitter3 eventEmitter,
        TransferStatsDataSource transferStatsDataSource,
        TransferStats transferStats
    ) {
        emitDownloadFinished(eventEmitter, transferStatsDataSource, transferStats);
    }
}
