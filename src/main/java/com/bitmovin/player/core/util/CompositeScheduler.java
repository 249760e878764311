/*
 * Groups several timelines behind one Timeline so callers can drive them together. Each operation
 * is forwarded to every child in list order, and an empty list makes each call do nothing.
 */
package com.bitmovin.player.core.util;

import java.util.List;

public final class CompositeScheduler<T> implements Timeline<T> {

    private final List<Timeline<T>> schedules;
    private kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> listener;

    public CompositeScheduler(List<? extends Timeline<T>> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list change
        // which timelines receive calls.
        this.schedules = (List) list;
    }

    @Override
    public void setListener(kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> listener) {
        // The same listener is installed on every child, so events from any child reach one
        // callback.
        this.listener = listener;
        final List<Timeline<T>> list = this.schedules;
        for (final Timeline<T> next : list) {
            next.setListener(listener);
        }
    }

    @Override
    public void disable() {
        for (final Timeline<T> next : this.schedules) {
            next.disable();
        }
    }

    @Override
    public void enable() {
        for (final Timeline<T> next : this.schedules) {
            next.enable();
        }
    }

    @Override
    public void reset() {
        for (final Timeline<T> next : this.schedules) {
            next.reset();
        }
    }

    @Override
    public void seekTo(long timeMs) {
        final List<Timeline<T>> list = this.schedules;
        for (final Timeline<T> next : list) {
            next.seekTo(timeMs);
        }
    }

    @Override
    public void dispatchUpTo(long timeMs) {
        for (final Timeline<T> next : this.schedules) {
            next.dispatchUpTo(timeMs);
        }
    }
}
