/*
 * Extends DashMediaSource to control clock resolution, start position and manifest load errors.
 * When a ClockSource is set and not fixed, each loaded manifest is replaced by a copy carrying a
 * UTC timing element with the scheme "bitmovin:utc:injection". resolveUtcTimingElement then
 * answers that element, or any element when the clock is fixed, from the ClockSource offset.
 * Periods are created as CustomDashMediaPeriod, DASH timelines are wrapped in TimelineWrapper, and
 * manifest loads report errors to FallbackManifestCallback. The nested factory builds sources with
 * these settings.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.datasource.LoadResultCopy;
import com.bitmovin.player.core.deficiency.ErrorMapper;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import k8.d2_2;
import k8.w0_2;

import la.a0_2;
import la.c0_2;
import la.k_2;
import la.z_2;

import m9.t_2;

import na.m0_2;

import o9.d0;
import o9.w_2;
import o9.y_2;

import app.push.bundle.j_2;

import s9.o_2;

public class CustomDashMediaSource extends DashMediaSource {

    /**
     * Supplies the clock for UTC timing. When isUsingFixedClock is true, no element is injected
     * and every timing element is resolved through getClockOffset.
     */
    public interface ClockSource {
        boolean isUsingFixedClock();
        long getClockOffset();
    }

    /**
     * Forwarded to TimelineWrapper.setUseDefaultStartPosition on each refresh: true keeps the
     * library's start position, false switches to the local calculation. The constructor
     * overwrites this initial false.
     */
    private boolean useUtcInjection = false;
    /**
     * Null until setClockSource is called; while null, manifests are passed on unmodified and
     * every timing element goes to the superclass.
     */
    private ClockSource clockSource;

    public CustomDashMediaSource(
                      k8.w0_2 mediaItem,
                      s9.c_2 mainManifest,
                      k_2.a_2 manifestDataSourceFactory,
                      c0_2.a_2<? extends s9.c_2> manifestParser,
                      DashChunkSource.Factory chunkSourceFactory,
                      o9.h_2 compositeSequenceableLoaderFactory,
                      j_2 drmSessionManager,
                      z_2 loadErrorHandlingPolicy,
                      long fallbackTargetLiveOffsetMs,
                      int notifyIntervalMs,
                      boolean useUtcInjection) {
        super(mediaItem, mainManifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs);

        this.useUtcInjection = useUtcInjection;
        setNotifyIntervalMs(notifyIntervalMs);
    }

    /**
     * Writes a static field, so the value from the most recent call, from any instance or
     * constructor, applies to every CustomDashMediaSource.
     */
    public void setNotifyIntervalMs(int notifyIntervalMs) {
        CustomDashMediaSource.DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS = notifyIntervalMs;
    }

    public void setClockSource(ClockSource clockSource) {
        this.clockSource = clockSource;
    }

    /**
     * Returns the loadable unchanged when there is no clock source, the clock is fixed, or the
     * result is null. Otherwise it returns a LoadResultCopy whose result is the manifest rebuilt
     * around the injected timing element.
     */
    private c0_2<s9.c_2> withUtcInjection(c0_2<s9.c_2> loadable) {
        if (this.clockSource == null || this.clockSource.isUsingFixedClock() || loadable.getResult() == null) {
            return loadable;
        }

        LoadResultCopy<s9.c_2> loadableCopy = new LoadResultCopy<>(loadable);
        // The marker scheme is what resolveUtcTimingElement later recognises, so that element is
        // answered from the clock source and never reaches the superclass.
        s9.c_2 manifestCopy = ManifestHelper.withUtcTiming(loadableCopy.getResult(), new o_2("bitmovin:utc:injection", ""));
        loadableCopy.setResult(manifestCopy);
        return loadableCopy;
    }

    /**
     * Static so the factory can replace the inherited list after construction. It returns the same
     * list it was given.
     */
    public static r9.b_2 setBaseUrlExclusionList(CustomDashMediaSource mediaSource, r9.b_2 baseUrlExclusionList) {
        mediaSource.baseUrlExclusionList = baseUrlExclusionList;
        return baseUrlExclusionList;
    }

    @Override
    public void onManifestLoadCompleted(c0_2<s9.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Injection happens before the superclass sees the load, so the superclass only ever
        // processes the possibly modified copy.
        c0_2<s9.c_2> modifiedLoadable = withUtcInjection(loadable);
        super.onManifestLoadCompleted(modifiedLoadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public w_2 createPeriod(y_2.b_2 periodId, la.b_2 allocator, long startPositionUs) {
        // periodId.a is cast to Integer and reduced by firstPeriodId to index the current
        // manifest. The period's own id is rebuilt as firstPeriodId + periodIndex. Example: a = 7
        // and firstPeriodId = 5 give index 2 and id 7.
        int periodIndex = (Integer) periodId.a - this.firstPeriodId;
        d0.a_2 mediaSourceEventDispatcher =
                this.createEventDispatcher(periodId, this.manifest.b(periodIndex).b);
        p8.i_2.a_2 drmEventDispatcher = this.createDrmEventDispatcher(periodId);
        CustomDashMediaPeriod mediaPeriod =
                new CustomDashMediaPeriod(
                        this.firstPeriodId + periodIndex,
                        this.manifest,
                        this.baseUrlExclusionList,
                        periodIndex,
                        this.chunkSourceFactory,
                        this.mediaTransferListener,
                        this.drmSessionManager,
                        drmEventDispatcher,
                        this.loadErrorHandlingPolicy,
                        mediaSourceEventDispatcher,
                        this.elapsedRealtimeOffsetMs,
                        this.manifestLoadErrorThrower,
                        allocator,
                        this.compositeSequenceableLoaderFactory,
                        this.playerEmsgCallback,
                        this.getPlayerId());
        // Stored under the same id that was passed to the period's constructor.
        this.periodsById.put(mediaPeriod.id, mediaPeriod);
        return mediaPeriod;
    }

    /**
     * Always null, so this source offers no timeline before its manifest has loaded.
     */
    @Override
    public d2_2 getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    /**
     * Installs FallbackManifestCallback before the superclass starts loading. The instanceof check
     * keeps a repeated call from replacing a callback that is already installed.
     */
    @Override
    public void startLoadingManifest() {
        if(!(this.manifestCallback instanceof FallbackManifestCallback)) {
            this.manifestCallback = new FallbackManifestCallback();
        }

        super.startLoadingManifest();
    }

    /**
     * Inner class tied to its enclosing source. Errors that ErrorMapper judges unrecoverable
     * return a0_2.e at once, whatever errorCount is; all others fall through to the superclass
     * handler.
     */
    public class FallbackManifestCallback extends DashMediaSource.ManifestCallback {

        @Override
        public a0_2.b_2 onLoadError(c0_2<s9.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (ErrorMapper.isUnrecoverable(error)) {
                return a0_2.e;
            }

            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    @Override
    public void refreshSourceInfo(d2_2 timeline) {
        // DASH timelines are wrapped so that the default start position handling can be controlled.
        if (timeline instanceof DashMediaSource.DashTimeline) {
            // An existing TimelineWrapper is reused rather than wrapped again, but its flag is
            // reset from useUtcInjection on every refresh. Timelines that are not DashTimeline
            // pass through unchanged.
            d2_2 wrapperTimeline = timeline instanceof TimelineWrapper
                    ? timeline
                    : new TimelineWrapper((DashMediaSource.DashTimeline)timeline);
            ((TimelineWrapper)wrapperTimeline).setUseDefaultStartPosition(useUtcInjection);
            timeline = wrapperTimeline;
        }

        super.refreshSourceInfo(timeline);
    }

    @Override
    public void resolveUtcTimingElement(o_2 utcTiming) {
        // Fixed clocks and injected timing elements are resolved through the clock source.
        if (this.clockSource != null && (this.clockSource.isUsingFixedClock() || m0_2.a("bitmovin:utc:injection", utcTiming.a))) {
            // Returning here keeps the superclass from also resolving the same element.
            onUtcTimestampResolved(this.clockSource.getClockOffset());
            return;
        }

        super.resolveUtcTimingElement(utcTiming);
    }

    /**
     * DashTimeline subclass that can bypass the library's default start position. Its flag starts
     * true, but refreshSourceInfo always sets it right after construction or reuse.
     */
    public class TimelineWrapper extends DashMediaSource.DashTimeline {

        private boolean useDefaultStartPosition = true;

        public TimelineWrapper(
                long presentationStartTimeMs,
                long windowStartTimeMs,
                long elapsedRealtimeEpochOffsetMs,
                int firstPeriodId,
                long offsetInFirstPeriodUs,
                long windowDurationUs,
                long windowDefaultStartPositionUs,
                s9.c_2 manifest,
                k8.w0_2 mediaItem) {
            // The last argument is mediaItem.j only when manifest.d is true; otherwise it is null.
            super(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, firstPeriodId, offsetInFirstPeriodUs, windowDurationUs, windowDefaultStartPositionUs, manifest, mediaItem, manifest.d ? mediaItem.j : null);
        }

        /**
         * Copies every field of an existing DashTimeline into a new instance so that the override
         * below can apply to it.
         */
        public TimelineWrapper(DashMediaSource.DashTimeline timeline) {
            this(
                    timeline.presentationStartTimeMs,
                    timeline.windowStartTimeMs,
                    timeline.elapsedRealtimeEpochOffsetMs,
                    timeline.firstPeriodId,
                    timeline.offsetInFirstPeriodUs,
                    timeline.windowDurationUs,
                    timeline.windowDefaultStartPositionUs,
                    timeline.manifest,
                    timeline.mediaItem);
        }

        public void setUseDefaultStartPosition(boolean enabled) {
            useDefaultStartPosition = enabled;
        }

        @Override
        public long getAdjustedWindowDefaultStartPositionUs(long defaultPositionProjectionUs) {
            // When enabled, the library's own start position handling is used.
            if (useDefaultStartPosition) {
                return super.getAdjustedWindowDefaultStartPositionUs(defaultPositionProjectionUs);
            }

            // Local path: when manifest.d is false, windowDefaultStartPositionUs is returned as
            // is. Otherwise a positive projection is added, and a sum past windowDurationUs yields
            // the sentinel. Example: default 10,000,000, projection 3,000,000 and duration
            // 12,000,000 give the sentinel; with duration 20,000,000 the result is 13,000,000. A
            // zero or negative projection leaves the default unchanged.
            long defaultStartPositionUs = this.windowDefaultStartPositionUs;
            if (!manifest.d) {
                return defaultStartPositionUs;
            }

            if (defaultPositionProjectionUs > 0) {
                defaultStartPositionUs += defaultPositionProjectionUs;
                if (defaultStartPositionUs > this.windowDurationUs) {
                    // unset time
                    return -9223372036854775807L;
                }
            }

            return defaultStartPositionUs;
        }

    }

    /**
     * By default UTC injection is on, the interval is 5000 ms, and there is no exclusion list and
     * no clock source. Setters only affect sources built after they are called, because
     * createMediaSource reads the fields at that moment.
     */
    public static final class CustomDashMediaSourceFactory extends Factory {

        private boolean utcInjectionEnabled = true;
        /**
         * Passed to each source as its notifyIntervalMs, which sets the shared static interval.
         * fallbackTargetLiveOffsetMs is passed separately.
         */
        private int targetLiveOffsetMs = 5000;
        private r9.b_2 baseUrlExclusionList = null;
        private ClockSource clockSource;

        public CustomDashMediaSourceFactory(
                DashChunkSource.Factory chunkSourceFactory,
                k_2.a_2 manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }

        @Override
        public DashMediaSource createMediaSource(k8.w0_2 mediaItem) {
            // Objects.requireNonNull throws NullPointerException when mediaItem.i is null, before
            // any source is built.
            Objects.requireNonNull(mediaItem.i);
            c0_2.a_2 manifestParser = this.manifestParser;
            if (manifestParser == null) {
                // Without a configured parser, a new s9.d_2 is used.
                manifestParser = new s9.d_2();
            }

            List streamKeys = mediaItem.i.d;
            // A non-empty streamKeys list wraps the parser in t_2 together with the keys; an empty
            // list leaves the parser as it is.
            manifestParser = !streamKeys.isEmpty() ? new t_2(manifestParser, streamKeys) : manifestParser;

            CustomDashMediaSource mediaSource = new CustomDashMediaSource(
                    mediaItem,
                    null,
                    this.manifestDataSourceFactory,
                    manifestParser,
                    this.chunkSourceFactory,
                    this.compositeSequenceableLoaderFactory,
                    this.drmSessionManagerProvider.get(mediaItem),
                    this.loadErrorHandlingPolicy,
                    this.fallbackTargetLiveOffsetMs,
                    this.targetLiveOffsetMs,
                    this.utcInjectionEnabled);

            // Set even when null, so sources from a factory without a clock source skip injection
            // and leave timing to the superclass.
            mediaSource.setClockSource(clockSource);

            // Without a configured list, the source keeps its inherited one.
            if (this.baseUrlExclusionList != null) {
                CustomDashMediaSource.setBaseUrlExclusionList(mediaSource, this.baseUrlExclusionList);
            }

            return mediaSource;
        }

        public void setTargetLiveOffsetMs(int targetLiveOffsetMs) {
            this.targetLiveOffsetMs = targetLiveOffsetMs;
        }

        public void setClockSource(ClockSource clockSource) {
            this.clockSource = clockSource;
        }

        public void setBaseUrlExclusionList(r9.b_2 baseUrlExclusionList) {
            this.baseUrlExclusionList = baseUrlExclusionList;
        }

        public void setUtcInjectionEnabled(boolean utcInjectionEnabled) {
            this.utcInjectionEnabled = utcInjectionEnabled;
        }
    }
}
