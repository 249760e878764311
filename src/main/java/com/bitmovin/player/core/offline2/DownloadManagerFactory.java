/*
 * Builds a DownloadManager from a context, a writable download index, a downloader factory and
 * three files, passed on in the order download state, completed task count, completed task weight.
 * Each argument is null-checked first, so a missing one throws before any construction.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;

import java.io.File;

import com.google.android.exoplayer2.offline.DownloaderFactory;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadManagerFactory {
    public static final DownloadManager createDownloadManager(Context context, WritableDownloadIndex downloadIndex, DownloaderFactory downloaderFactory, File downloadStateFile, File completedTaskCountFile, File completedTaskWeightFile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadIndex, "downloadIndex");
        Intrinsics.checkNotNullParameter(downloaderFactory, "downloaderFactory");
        Intrinsics.checkNotNullParameter(downloadStateFile, "downloadStateFile");
        Intrinsics.checkNotNullParameter(completedTaskCountFile, "completedTaskCountFile");
        Intrinsics.checkNotNullParameter(completedTaskWeightFile, "completedTaskWeightFile");
        return new DownloadManager(context, downloadIndex, downloaderFactory, downloadStateFile, completedTaskCountFile, completedTaskWeightFile);
    }
}
