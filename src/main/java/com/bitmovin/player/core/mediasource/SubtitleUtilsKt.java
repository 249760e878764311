/*
 * Converts a SubtitleTrack into an ExoPlayer MediaItem.SubtitleConfiguration and checks whether a
 * PlayerEngine has a text renderer able to handle a format. Conversion uses the track's MIME type,
 * or one inferred from its URL, and returns null when neither exists. The support check scans
 * renderers, and a capability query that throws counts as unsupported.
 */
package com.bitmovin.player.core.mediasource;

import android.net.Uri;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.util.Equality;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;

public final class SubtitleUtilsKt {
    private static final MediaItem.SubtitleConfiguration buildMediaFormat(SubtitleTrack _this) {
        String mimeType = _this.getMimeType();
        // An explicit MIME type always wins, and inference from the URL runs only when it is null.
        // For example, a track with an explicit type never has its URL inspected for one.
        if (mimeType == null) {
            mimeType = Equality.Companion.inferMimeType(_this.getUrl());
            if (mimeType == null) {
                return null;
            }
        }
        // Uri.parse receives the track URL as is. Language and label are copied straight from the
        // track.
        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(_this.getUrl()));
        builder.setMimeType(mimeType);
        builder.setLanguage(_this.getLanguage());
        builder.setLabel(_this.getLabel());
        // Default and forced status each pick one of two fixed flag values. For example, a track
        // that is neither default nor forced gets selection flag 4 and role flag 128.
        builder.setSelectionFlags(_this.isDefault() ? 1 : 4);
        builder.setRoleFlags(_this.isForced() ? 1048576 : 128);
        return builder.build();
    }

    public static final MediaItem.SubtitleConfiguration toMediaFormat(SubtitleTrack _this) {
        return buildMediaFormat(_this);
    }

    public static final boolean isFormatSupported(PlayerEngine _this, Format format) {
        return hasSupportingRenderer(_this, format);
    }

    /**
     * Returns true at the first renderer of ExoPlayer's text track type (3) whose capability value
     * is at least 4. It returns false when no renderer qualifies, including when there are no
     * renderers at all.
     */
    private static final boolean hasSupportingRenderer(PlayerEngine _this, Format format) {
        int rendererCount = _this.getRendererCount();
        for (int i = 0; i < rendererCount; i++) {
            if (_this.getRendererType(i) == 3) {
                if (supportsFormat(_this.getRenderers()[i], format) >= 4) {
                    return true;
                }
            }
        }
        return false;
    }

    // ExoPlayer 2.19.1 declares the capabilities' check as throwing; a renderer that throws supports nothing.
    private static int supportsFormat(com.google.android.exoplayer2.Renderer renderer, Format format) {
        // A renderer whose query throws gets 0, below the threshold of 4, so the scan moves on to
        // the next renderer instead of failing.
        try {
            return renderer.getCapabilities().supportsFormat(format);
        } catch (com.google.android.exoplayer2.ExoPlaybackException e) {
            return 0;
        }
    }
}
