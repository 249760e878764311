/*
 * Turns a Cast session status code into a RemotePlaybackFailed warning and emits it. The code
 * appears only inside the message text. Callers decide which codes to report, so nothing here
 * filters them.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

public final class CastErrorEvents {

    private static final void emitSessionError(EventEmitter2 eventEmitter, int i) {
        PlayerEvent.Warning warning = new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, "The cast session ended with an error code: " + i + " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.");
        eventEmitter.emit(warning);
    }

    public static final void reportSessionError(EventEmitter2 eventEmitter, int i) {
        emitSessionError(eventEmitter, i);
    }
}
