/*
 * Adjusts the default renderer setup in three ways. The video renderer becomes a
 * WorkaroundVideoRenderer that reports each rendered frame and can force the output-surface
 * workaround on listed devices. The text renderer decodes through
 * WorkaroundSubtitleDecoderFactory, driven by the TTML-region supplier. The metadata renderer uses
 * the default decoders, wrapped so each decoded Metadata is also reported to a listener with a
 * double value and the renderer's index. The constructor callbacks are stored and handed into the
 * renderers these overrides build.
 */
package com.bitmovin.player.core.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.core.metadata2.CallbackMetadataDecoderFactory;
import com.bitmovin.player.core.subtitle.WorkaroundSubtitleDecoderFactory;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoRendererFactory extends DefaultRenderersFactory {
    /**
     * Passed unchanged to each WorkaroundVideoRenderer, which matches it against the running
     * device.
     */
    private final List<DeviceDescription> devicesThatRequireSurfaceWorkaround;
    /**
     * Run after every output buffer the video renderer renders.
     */
    private final Function0<Unit> onFrameRenderedBlock;
    /**
     * Receives the decoded Metadata, the double supplied by the decoder callback, and the metadata
     * renderer's position in the renderer list.
     */
    private final Function3<Metadata, Double, Integer, Unit> onMetadataDecodedListener;
    /**
     * Passed on as a function rather than a value to the subtitle decoder factory.
     */
    private final Function0<Boolean> shouldApplyTtmlRegionWorkaround;

    public VideoRendererFactory(Context context, Function3<? super Metadata, ? super Double, ? super Integer, Unit> onMetadataDecodedListener, Function0<Unit> onFrameRenderedBlock, Function0<Boolean> shouldApplyTtmlRegionWorkaround, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onMetadataDecodedListener, "onMetadataDecodedListener");
        Intrinsics.checkNotNullParameter(onFrameRenderedBlock, "onFrameRenderedBlock");
        Intrinsics.checkNotNullParameter(shouldApplyTtmlRegionWorkaround, "shouldApplyTtmlRegionWorkaround");
        Intrinsics.checkNotNullParameter(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        this.onMetadataDecodedListener = (Function3<Metadata, Double, Integer, Unit>) onMetadataDecodedListener;
        this.onFrameRenderedBlock = onFrameRenderedBlock;
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        this.devicesThatRequireSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
    }

    /**
     * Static accessor that the local MetadataDecodedFunction uses to read the private listener
     * field.
     */
    public static final Function3 access$getOnMetadataDecodedListener$p(VideoRendererFactory videoRendererFactory) {
        return videoRendererFactory.onMetadataDecodedListener;
    }

    @Override // com.google.android.exoplayer2.DefaultRenderersFactory
    public void buildMetadataRenderers(Context context, MetadataOutput output, Looper outputLooper, int i, ArrayList<Renderer> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(outputLooper, "outputLooper");
        Intrinsics.checkNotNullParameter(out, "out");
        // Index the metadata renderer will have in the renderer list; passed along with each decoded metadata
        int rendererIndex = out.size();
        // Gives the metadata callback the Kotlin two-argument function shape that
        // CallbackMetadataDecoderFactory takes; it captures rendererIndex and the enclosing
        // factory.
        final class MetadataDecodedFunction extends Lambda implements Function2 {
            public MetadataDecodedFunction() {
                super(2);
            }

            public final void onMetadataDecoded(Metadata data, double d) {
                Intrinsics.checkNotNullParameter(data, "data");
                VideoRendererFactory.access$getOnMetadataDecodedListener$p(VideoRendererFactory.this).invoke(data, d, rendererIndex);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Unboxes the second argument through Number and returns Unit, as the function
                // type requires.
                onMetadataDecoded((Metadata) o, ((Number) o1).doubleValue());
                return Unit.INSTANCE;
            }
        }
        // The default decoders do the decoding; the callback only sees the results.
        out.add(new MetadataRenderer(output, outputLooper, new CallbackMetadataDecoderFactory(MetadataDecoderFactory.DEFAULT, new MetadataDecodedFunction())));
    }

    @Override // com.google.android.exoplayer2.DefaultRenderersFactory
    public WorkaroundVideoRenderer createMediaCodecVideoRenderer(Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long j, boolean z, Handler eventHandler, VideoRendererEventListener eventListener, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(codecAdapterFactory, "codecAdapterFactory");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        return new WorkaroundVideoRenderer(this.onFrameRenderedBlock, this.devicesThatRequireSurfaceWorkaround, context, codecAdapterFactory, mediaCodecSelector, j, z, eventHandler, eventListener, i);
    }

    @Override // com.google.android.exoplayer2.DefaultRenderersFactory
    public void buildTextRenderers(Context context, TextOutput output, Looper outputLooper, int i, ArrayList<Renderer> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(outputLooper, "outputLooper");
        Intrinsics.checkNotNullParameter(out, "out");
        out.add(new TextRenderer(output, outputLooper, new WorkaroundSubtitleDecoderFactory(this.shouldApplyTtmlRegionWorkaround)));
    }
}
