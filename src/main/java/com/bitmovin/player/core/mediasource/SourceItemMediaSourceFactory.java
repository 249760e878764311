package com.bitmovin.player.core.mediasource;

import o9.y_2;

/**
 * Single-method factory that returns a media source for the given argument.
 */
public interface SourceItemMediaSourceFactory {
    y_2 createMediaSource(p8.k_2 subtitle);
}
