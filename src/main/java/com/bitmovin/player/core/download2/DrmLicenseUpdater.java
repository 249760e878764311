/*
 * Renews DRM licenses for offline content after downloads change, running each renewal as a
 * LicenseRenewalTask posted to a caller-supplied handler. configure must be called first: renewals
 * and error reports read the handler, user agent and error callback it stores, and throw an
 * uninitialized-property exception if any is missing. Completed or updated downloads start a
 * renewal unless setDrmUpdateSkipped(true) was called. Failures return through one shared result
 * callback, which maps the exception to an error code and arguments for the error callback.
 */
package com.bitmovin.player.core.download2;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.io.IOException;
import java.util.List;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.StreamKey;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DrmLicenseUpdater {
    private Handler ioHandler;
    private String userAgent;
    private Function3<? super String, ? super ErrorCode, ? super String[], Unit> errorCallback;
    /**
     * When true, both download hooks skip license renewal.
     */
    private boolean drmUpdateSkipped;
    /**
     * A single callback instance is shared by every task this updater posts.
     */
    private final LicenseRenewalTask.ResultCallback callback = new LicenseRenewalTask.ResultCallback() {

        @Override
        public void onError(String contentId, Exception exception) {
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Pair<ErrorCode, String[]> errorPair;
            // Checks run in order, so an exception matching several types takes the first mapping;
            // a null message becomes an empty-string argument.
            if (exception instanceof com.google.android.exoplayer2.drm.DrmSession.DrmSessionException) {
                errorPair = new Pair<ErrorCode, String[]>(SourceErrorCode.DrmGeneral, new String[]{(exception.getMessage() == null) ? "" : exception.getMessage()});
            } else if (exception instanceof IOException) {
                errorPair = new Pair<ErrorCode, String[]>(OfflineErrorCode.FileAccessDenied, new String[]{(exception.getMessage() == null) ? "" : exception.getMessage()});
            } else if (exception instanceof UnsupportedDrmException) {
                errorPair = new Pair<ErrorCode, String[]>(SourceErrorCode.DrmUnsupported, new String[0]);
            } else {
                errorPair = new Pair<ErrorCode, String[]>(PlayerErrorCode.General, new String[0]);
            }
            ErrorCode errorCode = errorPair.getFirst();
            String[] arguments = errorPair.getSecond();
            // If configure was never called, the error raises an uninitialized-property exception
            // instead of reaching a callback.
            Function3 errorCallback = DrmLicenseUpdater.getErrorCallback(DrmLicenseUpdater.this);
            if (errorCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorCallback");
                throw null;
            }
            errorCallback.invoke(contentId, errorCode, arguments);
        }

        @Override
        public void onResult(String contentId, boolean result) {
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            // Success is only logged; the boolean result is not inspected.
            com.google.android.exoplayer2.util.Log.i("OfflinePlayback", "Finished DRM update for " + contentId);
        }
    };

    /**
     * Lets the anonymous callback read the private errorCallback field.
     */
    public static final Function3 getErrorCallback(DrmLicenseUpdater updater) {
        return updater.errorCallback;
    }

    private final void updateDrmLicenses(com.bitmovin.player.offline.OfflineContent offlineContent, List<? extends StreamKey> list) {
        // Below build SDK 18 no renewal is attempted and no error is reported.
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            return;
        }
        String userAgent = this.userAgent;
        LicenseRenewalTask downloadTask;
        LicenseRenewalTask.ResultCallback callback;
        if (userAgent != null) {
            // The task is built for the given stream keys and posted, so it runs on the handler's
            // thread rather than the caller's.
            downloadTask = TrackFormatUtil.createDownloader(offlineContent, userAgent, list);
            callback = this.callback;
            downloadTask.setCallback(callback);
            Handler handler = this.ioHandler;
            if (handler != null) {
                handler.post(downloadTask);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ioHandler");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userAgent");
            throw null;
        }
    }

    public final void configure(Handler ioHandler, String userAgent, Function3<? super String, ? super ErrorCode, ? super String[], Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(ioHandler, "ioHandler");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        this.ioHandler = ioHandler;
        this.userAgent = userAgent;
        this.errorCallback = errorCallback;
    }

    public final void onDownloadCompleted(com.bitmovin.player.offline.OfflineContent offlineContent, Download download) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(download, "download");
        // Only a download in state 3 (Download.STATE_COMPLETED) starts a renewal here.
        if (!this.drmUpdateSkipped && download.state == 3) {
            List list = download.request.streamKeys;
            Intrinsics.checkNotNullExpressionValue(list, "download.request.streamKeys");
            updateDrmLicenses(offlineContent, list);
        }
    }

    public final void onDownloadUpdated(com.bitmovin.player.offline.OfflineContent offlineContent, Download download) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(download, "download");
        // Unlike onDownloadCompleted, any download state starts a renewal, so each update posts
        // another task.
        if (!this.drmUpdateSkipped) {
            List list = download.request.streamKeys;
            Intrinsics.checkNotNullExpressionValue(list, "download.request.streamKeys");
            updateDrmLicenses(offlineContent, list);
        }
    }

    public final void setDrmUpdateSkipped(boolean skipped) {
        this.drmUpdateSkipped = skipped;
    }
}
