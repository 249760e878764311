/*
 * Defers one of two calls until run(): type picks the call, and the three Object fields hold its
 * arguments, which are cast only when run executes.
 */
package com.bitmovin.player.core.download2;

import android.util.Pair;

import com.bitmovin.player.offline.OfflineContent;

import java.util.Objects;

import k8.j1_2;
import m9.Download;
import o9.MediaLoadData;
import o9.MediaSource;
import o9.MediaSourceEventListener;

public final class DispatchRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int type;

    public DispatchRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final void run() {
        // Type 0 updates track states from the (OfflineContent, OfflineTrackStateManager,
        // Download) triple; every other type falls through to the upstream-discarded path below.
        switch (this.type) {
            case 0:
                OfflineTrackStateManager.runUpdateTrackStates((OfflineContent) this.firstArg, (OfflineTrackStateManager) this.secondArg, (Download) this.thirdArg);
                return;

        }
        j1_2.a_2 forwardingListener = (j1_2.a_2) this.firstArg;
        Pair pair = (Pair) this.secondArg;
        MediaLoadData mediaLoadData = (MediaLoadData) this.thirdArg;
        MediaSourceEventListener mediaSourceEventListener = forwardingListener.this$0.h;
        // The pair carries the int index in first and the MediaPeriodId in second; a null id
        // throws before the listener in the enclosing instance's h field is called.
        int intValue = ((Integer) pair.first).intValue();
        MediaSource.MediaPeriodId id = (MediaSource.MediaPeriodId) pair.second;
        Objects.requireNonNull(id);
        mediaSourceEventListener.onUpstreamDiscarded(intValue, id, mediaLoadData);
    }
}
