/*
 * Keeps a shared ClockReference synchronized against the configured live synchronization sources
 * and reports the offset between wall-clock time and the device's elapsed-realtime clock. The
 * constructor reads the player config, copies its entries and starts a timer whose task probes the
 * sources. getClockOffset reads the same ClockReference, and dispose cancels the timer.
 */
package com.bitmovin.player.core.live;

import android.os.SystemClock;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveSynchronizer implements ClockOffsetSource {
    private EventEmitter2 playerContext;
    private ConfigService configProvider;
    private TimerProvider timerProvider;
    private Timer timer;
    private TimerTask syncTask;
    private List<SynchronizationConfigEntry> syncEntries;

    private ClockReference clockState;

    public LiveSynchronizer(EventEmitter2 playerContext, ConfigService configProvider, TimerProvider timerProvider) {
        this(playerContext, configProvider, timerProvider, new ClockReference());
    }

    public LiveSynchronizer(EventEmitter2 playerContext, ConfigService configProvider, TimerProvider timerProvider, ClockReference clockState) {
        this.playerContext = playerContext;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
        this.clockState = clockState;

        // Scheduling runs inside the constructor, so a new instance already owns a Timer and needs
        // dispose to stop it.
        loadConfig();
    }

    private static List<SynchronizationConfigEntry> readSyncEntries(PlayerConfig config) {
        List<SynchronizationConfigEntry> sync = config.getLiveConfig().getSynchronization();
        if (sync == null) {
            return null;
        }
        return sync;
    }

    private void storeSyncEntries(PlayerConfig config) {
        List<SynchronizationConfigEntry> sync = readSyncEntries(config);
        if (sync == null) {
            return;
        }
        // Copied so later changes to the config's list do not reach the running task; without
        // entries the field stays null.
        syncEntries = new ArrayList<>(sync);
    }

    private void loadConfig() {
        PlayerConfig config = configProvider.getPlayerConfig();
        storeSyncEntries(config);

        scheduleSync();
    }

    private void scheduleSync() {
        if (timer != null) {
            timer.cancel();
        }
        // A timer is created even when nothing is scheduled, so dispose always has one to cancel.
        timer = timerProvider.createTimer();

        if (syncEntries != null && !syncEntries.isEmpty()) {
            syncTask = new SyncProbeTask(clockState, syncEntries);
            // The first probe runs at once, then every 10000 ms at a fixed rate.
            timer.scheduleAtFixedRate(syncTask, 0, 10000L);
        }
    }

    @Override
    public void dispose() {
        if (timer != null)
            timer.cancel();
    }

    @Override
    public long getClockOffset() {
        long walltime;
        long monotonicTime;

        // Zero means no synchronization has succeeded yet, so the current device clocks are used
        // instead.
        if (clockState.getReferenceTime() == 0) {
            walltime = System.currentTimeMillis();
            monotonicTime = SystemClock.elapsedRealtime();
        } else {
            walltime = clockState.getReferenceTime();
            monotonicTime = clockState.getReferenceElapsedRealtime();
        }

        // For example, reference time 1,000,000 with elapsed realtime 400,000 gives 600,000;
        // adding the current elapsed realtime to it estimates the current wall time.
        return walltime - monotonicTime;
    }

    public static class SyncProbeTask extends TimerTask {
        private ClockReference clock;
        private List<SynchronizationConfigEntry> entries;
        private int index = 0;
        private int hits = 0;

        public SyncProbeTask(ClockReference clock, List<SynchronizationConfigEntry> entries) {
            this.clock = clock;
            this.entries = entries;
        }

        @Override
        public void run() {
            SynchronizationConfigEntry entry = entries.get(this.index);

            // After a success the task stays on the same source; only failures move to the next
            // entry.
            boolean successful = clock.synchronize(entry.getSource(), 2000);

            if(successful) {
                ++hits;
            } else {
                ++this.index;
                if(this.index < entries.size()) {
                    return;
                }

                this.index = 0;

                // Cancels only after a full failing pass when no probe has ever succeeded, since
                // hits is never reset. For [A, B] both failing, one run moves to B and the next
                // wraps to 0 and cancels.
                if(hits == 0) {
                    this.cancel();
                }
            }
        }
    }
}
