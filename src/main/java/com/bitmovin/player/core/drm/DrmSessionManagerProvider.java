package com.bitmovin.player.core.drm;

import com.bitmovin.player.core.model.Source2;

import app.push.bundle.j_2;

/**
 * Supplies the j_2 that a given source uses for DRM.
 */
public interface DrmSessionManagerProvider {
    j_2 getDrmSessionManager(Source2 source);
}
