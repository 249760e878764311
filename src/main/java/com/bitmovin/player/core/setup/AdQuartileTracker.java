/*
 * Turns player time-changed events into ad quartile notifications. On every event onEvent first
 * passes the current time and duration to each listener's onSeek, then, when the duration is
 * non-zero, compares event time divided by duration with each quartile's percentage and calls
 * onQuartile on every listener when a quartile is crossed. A quartile's flag is cleared whenever
 * playback is back before it, so passing it again after seeking back reports it again. The
 * listener list, time and duration are fetched through the supplied functions on each use.
 */
package com.bitmovin.player.core.setup;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventsListener;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

final class AdQuartileTracker implements EventListener<PlayerEvent.TimeChanged> {
    private final kotlin.jvm.functions.Function0<Double> currentTimeProvider;
    private final kotlin.jvm.functions.Function0<Double> durationProvider;
    /**
     * Whether each of the three quartiles has been reported since playback was last before it; all
     * start false.
     */
    private final Map<AdQuartile, Boolean> quartileStates;
    private final kotlin.jvm.functions.Function0<Iterable<AdEventsListener>> videoAdPlayerCallbacksProvider;

    public AdQuartileTracker(kotlin.jvm.functions.Function0<? extends Iterable<? extends AdEventsListener>> getVideoAdPlayerCallbacks, kotlin.jvm.functions.Function0<Double> getCurrentTime, kotlin.jvm.functions.Function0<Double> getDuration) {
        Intrinsics.checkNotNullParameter(getVideoAdPlayerCallbacks, "getVideoAdPlayerCallbacks");
        Intrinsics.checkNotNullParameter(getCurrentTime, "getCurrentTime");
        Intrinsics.checkNotNullParameter(getDuration, "getDuration");
        // Unchecked cast narrows the wildcard type so the returned iterable can be walked as
        // AdEventsListener.
        this.videoAdPlayerCallbacksProvider = (kotlin.jvm.functions.Function0<Iterable<AdEventsListener>>) (kotlin.jvm.functions.Function0) getVideoAdPlayerCallbacks;
        this.currentTimeProvider = getCurrentTime;
        this.durationProvider = getDuration;
        this.quartileStates = MapsKt.mutableMapOf(new kotlin.Pair<>(AdQuartile.FirstQuartile, false), new kotlin.Pair<>(AdQuartile.MidPoint, false), new kotlin.Pair<>(AdQuartile.ThirdQuartile, false));
    }

    private final void notifyQuartile(AdQuartile adQuartile) {
        // Listeners are fetched anew, so ones added since the last event are included.
        Iterator<AdEventsListener> it = this.videoAdPlayerCallbacksProvider.invoke().iterator();
        while (it.hasNext()) {
            ((AdEventsListener) it.next()).onQuartile(adQuartile);
        }
    }

    @Override // com.bitmovin.player.api.event.EventListener
    public synchronized void onEvent(PlayerEvent.TimeChanged event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator<AdEventsListener> it = this.videoAdPlayerCallbacksProvider.invoke().iterator();
        while (it.hasNext()) {
            ((AdEventsListener) it.next()).onSeek(this.currentTimeProvider.invoke().doubleValue(), this.durationProvider.invoke().doubleValue());
        }
        double doubleValue = this.durationProvider.invoke().doubleValue();
        // Zero duration maps to null and returns early, avoiding division by zero; the onSeek
        // calls above have already run.
        Double valueOf = ((doubleValue == 0.0d ? 1 : 0) ^ 1) != 0 ? Double.valueOf(doubleValue) : (Double) null;
        if (valueOf == null) {
            return;
        }
        double doubleValue2 = valueOf.doubleValue();
        // A quartile is reset while playback is before it and reported once when it is reached
        for (AdQuartile adQuartile : this.quartileStates.keySet()) {
            // Example: time 30 with duration 100 gives 0.3, which is past a quartile with
            // percentage 0.25 but before one with 0.5.
            if (event.getTime() / doubleValue2 < adQuartile.getPercentage()) {
                this.quartileStates.put(adQuartile, false);
            } else if (!Intrinsics.areEqual(this.quartileStates.get(adQuartile), true)) {
                this.quartileStates.put(adQuartile, true);
                notifyQuartile(adQuartile);
            }
        }
    }
}
