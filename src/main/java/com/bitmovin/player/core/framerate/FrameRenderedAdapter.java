/*
 * Zero-argument function bound to a FrameRateMonitor and registered on the engine by the monitor's
 * constructor. Each invocation records one frame timestamp through handleFrameRendered, discards
 * its boolean result and returns Unit.
 */
package com.bitmovin.player.core.framerate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class FrameRenderedAdapter extends AdaptedFunctionReference implements Function0 {
    public FrameRenderedAdapter(Object obj) {
        super(0, obj, FrameRateMonitor.class, "onFrameRendered", "onFrameRendered()Z", 8);
    }

    public static final Object receiverOf(FrameRenderedAdapter adapter) {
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
