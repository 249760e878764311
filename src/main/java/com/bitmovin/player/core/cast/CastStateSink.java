/*
 * Receives a reset request and each new RemoteMediaClient for cast state.
 */
package com.bitmovin.player.core.cast;

public interface CastStateSink {
    void reset();

    void onRemoteClientChanged(com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient);
}
