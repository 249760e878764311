/*
 * Bridges web-binding cast calls to the global BitmovinCastManager singleton. Requests that show
 * the cast dialog are posted to the main handler. The availability and connection queries read the
 * manager directly on the caller's thread.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.events.EventEmitter;

public final class CastManagerAdapter implements WebBindingBase {
    private final Handler mainHandler;
    private final EventEmitter eventEmitter;

    public CastManagerAdapter(Handler mainHandler, EventEmitter eventEmitter) {
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
    }

    private static void showCastDialog() {
        BitmovinCastManager.getInstance().showDialog();
    }

    @Override
    public void castVideo() {
        // Posted so the dialog is shown on the handler's thread, whatever thread calls in.
        mainHandler.post(() -> showDialogAndEmitStart());
    }

    private void showDialogAndEmitStart() {
        // CastStart is emitted only when showDialog reports true.
        if (BitmovinCastManager.getInstance().showDialog()) {
            eventEmitter.emit(new PlayerEvent.CastStart());
        }
    }

    @Override
    public void castStop() {
        // Stopping reuses the same dialog and emits no event.
        mainHandler.post(() -> showCastDialog());
    }

    @Override
    public boolean isCastAvailable() {
        return BitmovinCastManager.getInstance().isCastAvailable();
    }

    @Override
    public boolean isConnecting2() {
        return BitmovinCastManager.getInstance().isConnecting();
    }

    @Override
    public boolean isCasting() {
        return BitmovinCastManager.getInstance().isConnected();
    }
}
