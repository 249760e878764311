package com.bitmovin.player.core.drm;

import com.bitmovin.player.core.model.Source2;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Supplies the DrmSessionManager that a given source uses for DRM.
 */
public interface DrmSessionManagerProvider {
    DrmSessionManager getDrmSessionManager(Source2 source);
}
