package com.bitmovin.player.core.offline2;

import android.content.Context;

import java.io.File;

import m9.r;
import m9.x_2;

import zo.Intrinsics;

public final class DownloadManagerFactory {
    /**
     * All six arguments are checked before construction. The three state files reach
     * DownloadManager unchanged and in the same order.
     */
    public static final DownloadManager createDownloadManager(Context context, x_2 downloadIndex, r downloaderFactory, File downloadStateFile, File completedTaskCountFile, File completedTaskWeightFile) {
        Intrinsics.f(context, "context");
        Intrinsics.f(downloadIndex, "downloadIndex");
        Intrinsics.f(downloaderFactory, "downloaderFactory");
        Intrinsics.f(downloadStateFile, "downloadStateFile");
        Intrinsics.f(completedTaskCountFile, "completedTaskCountFile");
        Intrinsics.f(completedTaskWeightFile, "completedTaskWeightFile");
        return new DownloadManager(context, downloadIndex, downloaderFactory, downloadStateFile, completedTaskCountFile, completedTaskWeightFile);
    }
}
