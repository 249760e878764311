package com.bitmovin.player.core.cast;

/**
 * Restores the captured play state once the jump request reports a result.
 */
final class SeekResultCallback<R extends zb.i_2> implements zb.j_2 {
    private final boolean isPlaying;
    private final rb.h_2 remoteMedia;

    public SeekResultCallback(boolean isPlaying, rb.h_2 remoteMedia) {
        this.isPlaying = isPlaying;
        this.remoteMedia = remoteMedia;
    }

    // Restores the play state the remote player had before the jump
    public final void handleResult(rb.h_2.c_2 remoteMediaResult) {
        // The result itself is not inspected; the branch depends only on the state captured at
        // construction.
        if (isPlaying) {
            remoteMedia.t();
        } else {
            remoteMedia.s();
        }
    }

    @Override
    public void onResult(zb.i_2 result) {
        handleResult((rb.h_2.c_2) result);
    }
}
