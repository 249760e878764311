/*
 * Contract for a time-ordered dispatcher whose listener receives a Long time and an item of type
 * T.
 */
package com.bitmovin.player.core.util;

public interface Timeline<T> {
    void setListener(kotlin.jvm.functions.Function2<? super Long, ? super T, kotlin.Unit> function2);

    void disable();

    void enable();

    void reset();

    void seekTo(long j);

    void dispatchUpTo(long j);
}
