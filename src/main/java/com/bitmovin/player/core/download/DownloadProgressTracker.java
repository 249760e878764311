/*
 * Tracks the combined progress of a set of download ids and reports it as a weighted percentage to
 * a listener on the main thread. Work runs on a private HandlerThread. update() reposts itself
 * there when called from elsewhere, computes the average from the download manager's current
 * downloads, posts the result to the main handler, and reschedules itself every updateIntervalMs
 * while running. start() begins the loop, stop() and reset() end it, and release() quits the
 * thread, after which nothing posted to it runs.
 */
package com.bitmovin.player.core.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.offline2.DownloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.offline.Download;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class DownloadProgressTracker implements Runnable {
    private final DownloadManager downloadManager;
    private final Handler mainHandler;
    private final HandlerThread progressThread;
    /**
     * Read only in update, to decide whether to schedule the next run.
     */
    private boolean running;
    private Function1<? super Float, Unit> progressListener;
    private long updateIntervalMs;
    private final Handler progressHandler;

    /**
     * Ids of download requests included in the progress and activity checks; addTask keeps each id
     * only once.
     */
    private final List<String> taskIds;

    public DownloadProgressTracker(DownloadManager downloadManager, long updateIntervalMs) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
        this.updateIntervalMs = updateIntervalMs;
        HandlerThread thread = DownloadProgressKt.createHandlerThread("ProgressHandlerThread");
        thread.start();
        this.progressThread = thread;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        this.mainHandler = DownloadProgressKt.createHandler(mainLooper);
        Looper looper = this.progressThread.getLooper();
        Intrinsics.checkNotNullExpressionValue(looper, "progressThread.looper");
        this.progressHandler = DownloadProgressKt.createHandler(looper);
        this.taskIds = new CopyOnWriteArrayList<>();
    }

    /**
     * The listener is looked up when the main-thread task runs, not when progress is computed, so
     * a listener set in between receives the value.
     */
    private final void notifyProgress(final float progress) {
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> invokeProgressListener(this, progress));
    }

    private static final void invokeProgressListener(DownloadProgressTracker this$0, float progress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1<Float, Unit> listener = this$0.getProgressListener();
        if (listener != null) {
            listener.invoke(Float.valueOf(progress));
        }
    }

    public synchronized void addTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (!this.taskIds.contains(taskId)) {
            this.taskIds.add(taskId);
        }
    }

    /**
     * Weighted average progress in percent. Weight already reported as completed by the download manager
     * counts as fully downloaded.
     */
    public synchronized double computeAverageProgress() {
        // Worked example: a completed weight of 2 starts the sums at 2 and 200. One tracked
        // download of weight 10 at 50% adds 10 and 500, giving 700 / 12 ≈ 58.3. A negative
        // percentage counts as 0, and with no weight at all the result is 0 instead of a division
        // by zero.
        int totalWeight = this.downloadManager.getCompletedWeight();
        double weightedProgress = totalWeight * 100.0;
        Iterable<Download> currentDownloads = this.downloadManager.getCurrentDownloads();
        Intrinsics.checkNotNullExpressionValue(currentDownloads, "downloadManager.currentDownloads");
        ArrayList<Download> trackedDownloads = new ArrayList<>();
        for (Download download : currentDownloads) {
            if (this.taskIds.contains(download.request.id)) {
                trackedDownloads.add(download);
            }
        }
        for (Download download : trackedDownloads) {
            Intrinsics.checkNotNullExpressionValue(download, "download");
            totalWeight += DownloadProgressKt.getDownloadWeight(download);
            float percentDownloaded = download.getPercentDownloaded();
            if (percentDownloaded < 0.0f) {
                percentDownloaded = 0.0f;
            }
            weightedProgress += (double) (percentDownloaded * DownloadProgressKt.getDownloadWeight(download));
        }
        return totalWeight != 0 ? weightedProgress / totalWeight : 0.0;
    }

    public Function1<Float, Unit> getProgressListener() {
        return (Function1<Float, Unit>) this.progressListener;
    }

    @Override
    public void run() {
        update();
    }

    public void setProgressListener(Function1<? super Float, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Sets running before update so that the first pass schedules the ones that follow.
     */
    public synchronized void start() {
        this.running = true;
        update();
    }

    public synchronized void stop() {
        this.running = false;
        // Drops a queued run. Because update and stop share the lock, a run in progress completes
        // first, and the callback it rescheduled is removed here.
        this.progressHandler.removeCallbacks(this);
    }

    public synchronized void update() {
        // Calls from any other thread are forwarded to the progress thread, so computing and
        // scheduling happen only there.
        if (!Intrinsics.areEqual(Looper.myLooper(), this.progressThread.getLooper())) {
            this.progressHandler.post(this);
            return;
        }
        // Progress is reported on every pass, including the single pass made by a call while not
        // running.
        notifyProgress((float) computeAverageProgress());
        if (this.running) {
            // Removing first keeps at most one pending run, so repeated start or update calls do
            // not stack up parallel loops.
            this.progressHandler.removeCallbacks(this);
            this.progressHandler.postDelayed(this, this.updateIntervalMs);
        }
    }

    /**
     * Returns false when none of the ids matches a current download; otherwise returns true as
     * soon as one tracked download is in state 2 or 5.
     */
    public synchronized boolean hasActiveDownloads() {
        Iterable<Download> currentDownloads = this.downloadManager.getCurrentDownloads();
        Intrinsics.checkNotNullExpressionValue(currentDownloads, "downloadManager.currentDownloads");
        ArrayList<Download> trackedDownloads = new ArrayList<>();
        for (Download download : currentDownloads) {
            if (this.taskIds.contains(download.request.id)) {
                trackedDownloads.add(download);
            }
        }
        if (trackedDownloads.isEmpty()) {
            return false;
        }
        for (Download download : trackedDownloads) {
            int state = download.state;
            if (state == 2 || state == 5) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean hasTasks() {
        return this.taskIds.size() > 0;
    }

    /**
     * Leaves the thread alive so the tracker can be started again; release is what quits it.
     */
    public synchronized void reset() {
        stop();
        this.taskIds.clear();
    }

    public synchronized void release() {
        this.progressThread.quit();
    }

    public synchronized void removeTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (!this.taskIds.contains(taskId)) {
            return;
        }
        this.taskIds.remove(taskId);
    }
}
