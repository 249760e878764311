package com.bitmovin.player.core.drm

/** The DRM system of a source's DRM config, as a cast receiver is told it (chosen from the config's UUID). */
enum class DrmSystem { Widevine, Clearkey, Playready }
