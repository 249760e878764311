/*
 * Provides the device's display size as a Resolution, computed on demand from the Android context
 * via ExoPlayer's Util.getCurrentDisplayModeSize and mapped through ResolutionMapper.
 */
package com.bitmovin.player.core.util;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/**
 * Supplies the device Resolution. HelperInitializer builds it from the stored context, and
 * getDisplaySize() returns the value held in lazyHelper.
 */
public final class ContextWrapper2 implements DeviceInformationProvider {
    private final Context context;
    private final kotlin.Lazy lazyHelper;

    public ContextWrapper2(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // kotlin lazy runs HelperInitializer once, on the first getDisplaySize call, and caches
        // the result; later display changes are not picked up, and the default lazy mode
        // synchronizes that first computation across threads.
        this.lazyHelper = kotlin.LazyKt.lazy(new HelperInitializer());
    }

    public final class HelperInitializer extends kotlin.jvm.internal.Lambda<Resolution> implements kotlin.jvm.functions.Function0<Resolution> {
        public HelperInitializer() {
            super(0);
        }

        @Override
        public final Resolution invoke() {
            return ResolutionMapper.toResolution(Util.getCurrentDisplayModeSize(ContextWrapper2.this.context));
        }
    }

    @Override // com.bitmovin.player.core.util.DeviceInformationProvider
    public Resolution getDisplaySize() {
        return (Resolution) this.lazyHelper.getValue();
    }
}
