/*
 * MediaCodec video renderer that adds a device list to the base output-surface workaround
 * decision. It also runs a callback each time a decoded frame is released for rendering.
 * codecNeedsSetOutputSurfaceWorkaround keeps the base answer when it is true; otherwise it checks
 * each listed description against the running device's model or device name. Both render-output
 * overrides call the base method first and then the callback, so the callback runs only after the
 * base call returns normally.
 */
package com.bitmovin.player.core.video;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WorkaroundVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * Each entry is a ModelName or a DeviceName description; any other subtype makes the
     * workaround check throw.
     */
    private final List<DeviceDescription> devicesThatRequireSurfaceWorkaround;
    private final Function0<Unit> onFrameRendered;

    public WorkaroundVideoRenderer(Function0<Unit> onFrameRenderedBlock, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround, Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long j, boolean z, Handler eventHandler, VideoRendererEventListener eventListener, int i) {
        super(context, codecAdapterFactory, mediaCodecSelector, j, z, eventHandler, eventListener, i);
        Intrinsics.checkNotNullParameter(onFrameRenderedBlock, "onFrameRenderedBlock");
        Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(codecAdapterFactory, "codecAdapterFactory");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.onFrameRendered = onFrameRenderedBlock;
        this.devicesThatRequireSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
    }

    @Override // com.google.android.exoplayer2.video.MediaCodecVideoRenderer
    public boolean codecNeedsSetOutputSurfaceWorkaround(String name) {
        boolean z;
        Intrinsics.checkNotNullParameter(name, "name");
        // The base check runs first; the device list is consulted only when it returns false.
        boolean codecNeedsSetOutputSurfaceWorkaround = super.codecNeedsSetOutputSurfaceWorkaround(name);
        if (!codecNeedsSetOutputSurfaceWorkaround) {
            List<DeviceDescription> devicesThatRequireSurfaceWorkaround = this.devicesThatRequireSurfaceWorkaround;
            // A List is always a Collection, so this is simply an emptiness test; an empty list
            // gives false without looping.
            if (!(devicesThatRequireSurfaceWorkaround instanceof Collection) || !devicesThatRequireSurfaceWorkaround.isEmpty()) {
                Iterator<DeviceDescription> it = devicesThatRequireSurfaceWorkaround.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    DeviceDescription next = it.next();
                    String actualName;
                    String expectedName;
                    // Model entries are compared with EnvironmentUtil.getModelName() and device
                    // entries with getDeviceName(), using exact, case-sensitive, null-safe
                    // equality. Example: with entries DeviceName "a" and ModelName "b" on a device
                    // whose model is "b" and whose device name is not "a", the first entry misses,
                    // the second matches, and the result is true.
                    if (next instanceof DeviceDescription.ModelName) {
                        actualName = EnvironmentUtil.getModelName();
                        expectedName = ((DeviceDescription.ModelName) next).getName();
                    } else {
                        if (!(next instanceof DeviceDescription.DeviceName)) {
                            // Thrown for a DeviceDescription that is neither kind.
                            throw new NoWhenBranchMatchedException();
                        }
                        actualName = EnvironmentUtil.getDeviceName();
                        expectedName = ((DeviceDescription.DeviceName) next).getName();
                    }
                    // The first match ends the loop.
                    if (Intrinsics.areEqual(actualName, expectedName)) {
                        z = true;
                        break;
                    }
                }
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override // com.google.android.exoplayer2.video.MediaCodecVideoRenderer
    public void renderOutputBuffer(MediaCodecAdapter codec, int i, long j) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        // If super throws, the callback is skipped for that buffer.
        super.renderOutputBuffer(codec, i, j);
        this.onFrameRendered.invoke();
    }

    @Override // com.google.android.exoplayer2.video.MediaCodecVideoRenderer
    public void renderOutputBufferV21(MediaCodecAdapter codec, int i, long j, long j2) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        // Same order for the timed-release path; both long arguments pass to super unchanged.
        super.renderOutputBufferV21(codec, i, j, j2);
        this.onFrameRendered.invoke();
    }
}
