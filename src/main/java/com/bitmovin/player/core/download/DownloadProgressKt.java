/*
 * Helpers for download progress: a per-download weight used when averaging progress, plus small
 * factories for the handler, handler thread and tracker that DownloadProgressTracker builds from.
 */
package com.bitmovin.player.core.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.offline.MediaStreamKey;
import com.bitmovin.player.core.offline2.DownloadManager;
import com.bitmovin.player.core.util.MimeTypes;

import java.util.List;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.StreamKey;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressKt {
    /**
     * Weight is decided in order. A WebVtt mime type gives 1. Otherwise only the first stream key
     * counts, and if it is a MediaStreamKey its type maps 1 to 4, 2 to 10 and 3 to 1. Any other
     * type, an empty key list or a key of another class falls through to 5, so a request whose
     * first key has type 2 weighs 10, twice a keyless request.
     */
    public static final int getDownloadWeight(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        if (Intrinsics.areEqual(download.request.mimeType, MimeTypes.MimeType.WebVtt.getValue())) {
            return 1;
        }
        List<StreamKey> streamKeys = download.request.streamKeys;
        Intrinsics.checkNotNullExpressionValue(streamKeys, "this.request.streamKeys");
        Object firstStreamKey = CollectionsKt.firstOrNull(streamKeys);
        Integer numValueOf = null;
        MediaStreamKey mediaStreamKey = firstStreamKey instanceof MediaStreamKey ? (MediaStreamKey) firstStreamKey : null;
        if (mediaStreamKey != null) {
            int type = mediaStreamKey.getType();
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        numValueOf = 1;
                    }
                } else {
                    numValueOf = 10;
                }
            } else {
                numValueOf = 4;
            }
            if (numValueOf != null) {
                return numValueOf.intValue();
            }
        }
        return 5;
    }

    public static final Handler createHandler(Looper looper) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        return new Handler(looper);
    }

    /**
     * The thread comes back unstarted, and its looper exists only after start(), which the tracker
     * constructor calls.
     */
    public static final HandlerThread createHandlerThread(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new HandlerThread(name);
    }

    public static final DownloadProgressTracker createProgressTracker(DownloadManager downloadManager, long updateIntervalMs) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        return new DownloadProgressTracker(downloadManager, updateIntervalMs);
    }
}
