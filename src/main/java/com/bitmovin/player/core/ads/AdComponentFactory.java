/*
 * Static factories for the ad layer. One builds an ImaAdsController from the player context,
 * store, event emitter, config, time service, IMA video ad player, component factory and an
 * optional ad container. The other returns a new AdItemLoader.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.util.ComponentFactory;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdComponentFactory {

    /**
     * Every argument except the ad container is null-checked first, so a null one fails before the
     * controller is built. The container is passed on even when it is null.
     */
    public static final ImaAdsController createAdSession(@NotNull Context context, @NotNull PlayerStore store, @NotNull EventEmitter2 eventEmitter, @NotNull ConfigService configService, @NotNull TimeService timeService, @NotNull VideoAdPlayer adPlayer, @NotNull ComponentFactory dependencyCreator, @Nullable ViewGroup adContainer){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(adPlayer, "adPlayer");
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");

        return new ImaAdsController(context, store, eventEmitter, configService, timeService, adPlayer, dependencyCreator, adContainer);
    }

    /**
     * Takes no arguments and builds a fresh AdItemLoader on each call, with no state shared
     * between calls.
     */
    public static final AdItemLoader createEmptyState(){
        return new AdItemLoader();
    }
}
