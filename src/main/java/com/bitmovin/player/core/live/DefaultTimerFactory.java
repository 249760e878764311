/*
 * Zero-argument Kotlin function used as the default timer source; each invoke builds a new
 * java.util.Timer, so no two callers share one.
 */
package com.bitmovin.player.core.live;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultTimerFactory extends Lambda<Timer> implements Function0<Timer> {

    public static final DefaultTimerFactory INSTANCE = new DefaultTimerFactory();

    public DefaultTimerFactory() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }

}
