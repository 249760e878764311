/*
 * Contract for building one ExoPlayer MediaSource from a DrmSessionManagerProvider supplied by the
 * caller.
 */
package com.bitmovin.player.core.mediasource;

import com.google.android.exoplayer2.source.MediaSource;

public interface SourceItemMediaSourceFactory {
    MediaSource createMediaSource(com.google.android.exoplayer2.drm.DrmSessionManagerProvider subtitle);
}
