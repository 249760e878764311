/*
 * Extends AdEventsListener without adding callbacks. It supplies a static helper class whose
 * methods forward a subset of the callbacks to the listener's no-op defaults.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface AdEventsObserver extends AdEventsListener {

    /**
     * Each helper passes the observer through unchanged, so any change to the listener defaults
     * also applies here.
     */
    final class AdEventsObserverDefaults {
        public static void onAdBreakStarted(AdEventsObserver observer) {
            AdEventsListenerDefaults.onAdBreakStarted(observer);
        }
        public static void onQuartile(AdEventsObserver observer, @NotNull AdQuartile quartile) {
            // The quartile is null-checked here and again in the listener default this method
            // delegates to.
            Intrinsics.checkNotNullParameter(quartile, "quartile");
            AdEventsListenerDefaults.onQuartile(observer, quartile);
        }

        public static void onAdBreakEnded(AdEventsObserver observer) {
            AdEventsListenerDefaults.onAdBreakEnded(observer);
        }
        public static void onAdPaused(AdEventsObserver observer) {
            AdEventsListenerDefaults.onAdPaused(observer);
        }

        public static void onAdResumed(AdEventsObserver observer) {
            AdEventsListenerDefaults.onAdResumed(observer);
        }

        public static void onAdCompleted(AdEventsObserver observer) {
            AdEventsListenerDefaults.onAdCompleted(observer);
        }
        public static void onContentComplete(AdEventsObserver observer) {
            AdEventsListenerDefaults.onContentComplete(observer);
        }
    }
}
