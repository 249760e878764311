/*
 * Declares the callbacks raised across an ad break's life, from its start, through progress and
 * playback changes, to its end and content completion. Four callbacks have default bodies that
 * forward to static no-op methods in a nested holder class, so implementers only supply the rest.
 * The holder also has a no-op version of every callback, which AdEventsObserver's helpers reuse.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface AdEventsListener {
    void onAdBreakStarted();
    /**
     * Forwards to the empty static default, so an implementer that does not override this ignores
     * progress.
     */
    default void onProgress(double currentTime) { AdEventsListenerDefaults.onProgress(this, currentTime); }
    void onSeek(double fromTime, double toTime);
    default void onQuartile(@NotNull AdQuartile quartile) { AdEventsListenerDefaults.onQuartile(this, quartile); }
    default void onSourceChanged(@NotNull SourceConfig sourceConfig) { AdEventsListenerDefaults.onSourceChanged(this, sourceConfig); }
    void onAdBreakEnded();
    void onVolumeChanged(double volume);
    default void onAdPaused() { AdEventsListenerDefaults.onAdPaused(this); }
    void onTimeUpdate(double time);
    void onAdResumed();
    void onAdCompleted();
    void onContentComplete();

    /**
     * Each method takes the listener explicitly and does nothing beyond null-checking its non-null
     * arguments. Default methods and subinterfaces share this one no-op.
     */
    class AdEventsListenerDefaults {
        public static void onAdBreakStarted(AdEventsListener adEventsListener) {
        }
        public static void onProgress(AdEventsListener adEventsListener, double currentTime) {
        }
        public static void onSeek(AdEventsListener adEventsListener, double fromTime, double toTime) {
        }
        /**
         * A null quartile throws here rather than being silently ignored.
         */
        public static void onQuartile(AdEventsListener adEventsListener, @NotNull AdQuartile quartile) {
            Intrinsics.checkNotNullParameter(quartile, "quartile");
        }
        public static void onSourceChanged(AdEventsListener adEventsListener, @NotNull SourceConfig sourceConfig) {
            Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        }
        public static void onAdBreakEnded(AdEventsListener adEventsListener) {
        }
        public static void onVolumeChanged(AdEventsListener adEventsListener, double volume) {
        }
        public static void onAdPaused(AdEventsListener adEventsListener) {
        }
        public static void onTimeUpdate(AdEventsListener adEventsListener, double time) {
        }
        public static void onAdResumed(AdEventsListener adEventsListener) {
        }
        public static void onAdCompleted(AdEventsListener adEventsListener) {
        }
        public static void onContentComplete(AdEventsListener adEventsListener) {
        }
    }

    /** The defaults under the name AdEventEmitter and AdSessionController call them by. */
    final class DefaultImpls extends AdEventsListenerDefaults {
    }
}
