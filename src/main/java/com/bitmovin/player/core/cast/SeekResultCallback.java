/*
 * Callback attached to a queue-jump result: it remembers whether the remote player was playing
 * before the jump. Once a result arrives, it calls play or pause on the same RemoteMediaClient to
 * restore that state.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class SeekResultCallback<R extends Result> implements ResultCallback<Result> {
    private final boolean isPlaying;
    private final RemoteMediaClient remoteMedia;

    public SeekResultCallback(boolean isPlaying, RemoteMediaClient remoteMedia) {
        this.isPlaying = isPlaying;
        this.remoteMedia = remoteMedia;
    }

    // Restores the play state the remote player had before the jump
    public final void handleResult(RemoteMediaClient.MediaChannelResult remoteMediaResult) {
        // Runs for whatever result the receiver returns; only the remembered flag picks play or
        // pause.
        if (isPlaying) {
            remoteMedia.play();
        } else {
            remoteMedia.pause();
        }
    }

    @Override
    public void onResult(Result result) {
        // The cast relies on the pending result coming from a RemoteMediaClient request, as the
        // one from queueJumpToItem does.
        handleResult((RemoteMediaClient.MediaChannelResult) result);
    }
}
