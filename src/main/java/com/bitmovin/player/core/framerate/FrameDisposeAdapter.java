/*
 * Zero-argument function bound to a FrameRateMonitor that FrameRateMonitor.dispose passes to the
 * engine's removeCallback. Invoking it records a frame through handleFrameRendered, drops the
 * boolean result and returns Unit.
 */
package com.bitmovin.player.core.framerate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class FrameDisposeAdapter extends AdaptedFunctionReference implements Function0 {
    public FrameDisposeAdapter(Object obj) {
        super(0, obj, FrameRateMonitor.class, "onFrameRendered", "onFrameRendered()Z", 8);
    }

    public static final Object receiverOf(FrameDisposeAdapter adapter) {
        return adapter.receiver;
    }

    public final void invokeFrameRendered() {
        FrameRateMonitor.handleFrameRendered((FrameRateMonitor) receiverOf(this));
    }

    @Override
    public Object invoke() {
        invokeFrameRendered();
        return Unit.INSTANCE;
    }
}
