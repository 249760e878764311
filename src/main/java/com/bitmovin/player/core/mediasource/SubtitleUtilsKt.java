package com.bitmovin.player.core.mediasource;

import android.net.Uri;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.util.Equality;

import k8.q0_2;
import k8.w0_2;

public final class SubtitleUtilsKt {
    /**
     * Returns null when the track has no MIME type and none can be inferred from its URL. The
     * caller reports that case as an unsupported format.
     */
    private static final w0_2.k_2 buildMediaFormat(SubtitleTrack _this) {
        String mimeType = _this.getMimeType();
        if (mimeType == null) {
            mimeType = Equality.Companion.inferMimeType(_this.getUrl());
            if (mimeType == null) {
                return null;
            }
        }
        w0_2.k_2.a_2 builder = new w0_2.k_2.a_2(Uri.parse(_this.getUrl()));
        builder.b = mimeType;
        builder.c = _this.getLanguage();
        builder.f = _this.getLabel();
        // Default and forced tracks get different flag values from other tracks; a track that is
        // neither gets 4 and 128.
        builder.d = _this.isDefault() ? 1 : 4;
        builder.e = _this.isForced() ? 1048576 : 128;
        return new w0_2.k_2(builder);
    }

    public static final w0_2.k_2 toMediaFormat(SubtitleTrack _this) {
        return buildMediaFormat(_this);
    }

    public static final boolean isFormatSupported(PlayerEngine _this, q0_2 format) {
        return hasSupportingRenderer(_this, format);
    }

    /**
     * Returns true as soon as any renderer of type 3 reports a support level of at least 4. With
     * no renderers the result is false.
     */
    private static final boolean hasSupportingRenderer(PlayerEngine _this, q0_2 format) {
        int rendererCount = _this.getRendererCount();
        for (int i = 0; i < rendererCount; i++) {
            if (_this.getRendererType(i) == 3) {
                if (_this.getRenderers()[i].supportsFormat(format) >= 4) {
                    return true;
                }
            }
        }
        return false;
    }
}
