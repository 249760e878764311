package com.bitmovin.player.core.source;

import k8.w0_2;

/**
 * Also hands out its DRM session manager directly, without a media item.
 */
public interface DrmManagerProvider extends p8.k_2 {
    p8.j_2 getDrmSessionManager();

    @Override
    p8.j_2 get(w0_2 mediaItem);
}
