/*
 * Supplies Timer instances from a Kotlin function, defaulting to DefaultTimerFactory; createTimer
 * invokes that function on every call, so whether timers are fresh depends on the function given.
 */
package com.bitmovin.player.core.live;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

public final class TimerProvider {
    private final Function0<Timer> timerProvider;

    public TimerProvider() {
        this(DefaultTimerFactory.INSTANCE);
    }

    public TimerProvider(Function0<? extends Timer> provideTimer) {
        this.timerProvider = (Function0<Timer>) provideTimer;
    }

    public final Timer createTimer() {
        return this.timerProvider.invoke();
    }


}
