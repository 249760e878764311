/*
 * Holds time-ranged values and notifies a listener as playback time moves. dispatchUpTo reports
 * events that become active at the new time, and seekTo reports events passed over while moving
 * forward. lastTime holds the previous position between calls. Every method except setListener and
 * getListener is synchronized on the instance.
 */
package com.bitmovin.player.core.util;

import java.util.ArrayList;
import java.util.List;

public final class CueScheduler<T> implements MetadataSchedule<T> {

    private final List<ScheduledEvent<T>> events = new ArrayList();
    /**
     * -1 marks that no position has been seen yet; it is the initial value and is restored by
     * reset().
     */
    private long lastTime = -1;
    private kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> listener;
    private boolean disabled;

    @Override
    synchronized public void clear() {
        this.events.clear();
    }

    @Override
    synchronized public void disable() {
        this.disabled = true;
    }

    @Override
    synchronized public void enable() {
        this.disabled = false;
    }

    public kotlin.jvm.functions.Function2<Long, T, kotlin.Unit> getListener() {
        return (kotlin.jvm.functions.Function2<Long, T, kotlin.Unit>) this.listener;
    }

    @Override
    synchronized public void reset() {
        this.lastTime = -1L;
    }

    @Override
    synchronized public void schedule(T value, long start, long end) {
        RangeListUtils.insert(this.events, new ScheduledEvent<>(value, start, end));
    }

    @Override
    public void setListener(kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> function2) {
        this.listener = function2;
    }

    @Override
    synchronized public void seekTo(long timeMs) {
        // An unknown start, a backward seek or a disabled scheduler only records the new position,
        // so no events fire.
        if (this.disabled || this.lastTime == -1L || this.lastTime > timeMs) {
            this.lastTime = timeMs;
            return;
        }
        if (this.events.isEmpty()) {
            this.lastTime = timeMs;
            return;
        }
        // Iterates a separate list built from the events RangeListUtils.filterRange returns
        // between lastTime and timeMs.
        for (final ScheduledEvent<T> scheduledEvent : kotlin.collections.CollectionsKt.toList(RangeListUtils.filterRange(this.events, this.lastTime, timeMs))) {
            kotlin.jvm.functions.Function2<Long, T, kotlin.Unit> listener = this.getListener();
            if (listener != null) {
                listener.invoke(scheduledEvent.getTime(), scheduledEvent.getValue());
            }
        }
        this.lastTime = timeMs;
    }

    @Override
    synchronized public void dispatchUpTo(long timeMs) {
        if (!this.disabled) {
            // Events active at the new time that were not active at the last time
            List<ScheduledEvent<T>> activated = new ArrayList<>();
            for (final ScheduledEvent<T> scheduledEvent : this.events) {
                // An event fires once, on the call where timeMs falls inside it but lastTime did
                // not. For example, for an event covering 10..20, moving from 5 to 12 fires it,
                // and moving from 12 to 15 does not.
                if (RangeListUtils.containsTime(scheduledEvent, timeMs) && !RangeListUtils.containsTime(scheduledEvent, this.lastTime)) {
                    activated.add(scheduledEvent);
                }
            }
            for (final ScheduledEvent<T> scheduledEvent : kotlin.collections.CollectionsKt.toList(activated)) {
                kotlin.jvm.functions.Function2<Long, T, kotlin.Unit> listener = this.getListener();
                if (listener != null) {
                    listener.invoke(scheduledEvent.getTime(), scheduledEvent.getValue());
                }
            }
        }
        // Advances even while disabled, so enabling later does not replay events passed during
        // that time.
        this.lastTime = timeMs;
    }
}
