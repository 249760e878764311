/*
 * Extends the per-media-item DRM session manager provider with a no-argument accessor for a
 * session manager.
 */
package com.bitmovin.player.core.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public interface DrmManagerProvider extends com.google.android.exoplayer2.drm.DrmSessionManagerProvider {
    DrmSessionManager getDrmSessionManager();

    @Override
    DrmSessionManager get(MediaItem mediaItem);
}
