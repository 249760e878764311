/*
 * Prepares a scheduled ad item locally with no fetching. load marks the item LOADING, attaches a
 * DefaultAdConfig built from the item's replace-content duration, installs an error listener, and
 * marks it LOADED within the same call. The error listener later sends player errors to whichever
 * AdLoaderListener is set at that moment. reset and release do nothing.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdItemLoader implements AdLoader {
    private AdLoaderListener adListener;

    /**
     * Reads adListener when the error fires, not at load time, so a listener set after load still
     * receives errors; with no listener set, the error is dropped. The integer value of the error
     * code and the message are passed on with the item's config.
     */
    private static final void forwardError$lambda$0(AdItemLoader this$0, ScheduledAdItem scheduledAdItem, PlayerEvent.Error event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scheduledAdItem, "$scheduledAdItem");
        AdLoaderListener listener = this$0.adListener;
        if (listener == null) {
            return;
        }
        listener.onAdError(scheduledAdItem, event.getCode().getValue(), event.getMessage(), scheduledAdItem.getAdConfig());
    }

    @Override // com.bitmovin.player.core.ads.AdLoader
    public void reset() {
    }

    @Override // com.bitmovin.player.core.ads.AdLoader
    public void setListener(AdLoaderListener listener) {
        this.adListener = listener;
    }

    @Override // com.bitmovin.player.core.ads.AdLoader
    public synchronized void load(ScheduledAdItem scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        // Both status changes happen synchronously inside one synchronized call, with LOADING
        // covering only the config and listener setup.
        scheduledAdItem.setStatus(AdItemStatus.LOADING);
        scheduledAdItem.setAdConfig(new DefaultAdConfig(scheduledAdItem.getAdItem().getReplaceContentDuration()));
        scheduledAdItem.setErrorListener((EventListener<PlayerEvent.Error>) event -> forwardError$lambda$0(this, scheduledAdItem, event));
        scheduledAdItem.setStatus(AdItemStatus.LOADED);
    }

    @Override // com.bitmovin.player.core.ads.AdLoader
    public void release() {
    }
}
