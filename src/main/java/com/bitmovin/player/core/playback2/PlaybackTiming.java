/*
 * Disposable source of the live-edge time, the maximum time shift and the current playback
 * position.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackTiming extends Disposable {
    double getLiveEdgeTime();

    double getMaxTimeShift();

    double getPlaybackPosition();
}
