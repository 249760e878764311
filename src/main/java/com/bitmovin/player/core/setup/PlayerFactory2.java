/*
 * Dagger factory that assembles a PlayerImpl from nineteen injected dependencies. The constructor
 * only stores one javax.inject Provider per dependency; nothing is resolved until get is called,
 * which asks each provider for an instance in a fixed order and hands the results to the static
 * create that calls the PlayerImpl constructor. The provider-taking create overload builds the
 * factory itself, while the instance-taking one lets a caller construct a PlayerImpl without
 * providers. The factory keeps no state beyond the providers, so repeated get calls differ only in
 * what the providers return.
 */
package com.bitmovin.player.core.setup;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.AdService;
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;
import com.bitmovin.player.core.cast.CastService;
import com.bitmovin.player.core.cast.CastSessionBinder;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.drm.DrmSessionManagerCache;
import com.bitmovin.player.core.licensing.LicensingService;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.VolumeService;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.ClockOffsetSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider, so get is the single entry point generated component code uses to
 * obtain a PlayerImpl.
 */
public final class PlayerFactory2 implements Factory<PlayerImpl> {
    private final Provider<BufferApi> bufferApiProvider;
    /**
     * Despite its name, supplies the ConfigService, passed fifth to PlayerImpl.
     */
    private final Provider<ConfigService> bufferProvider;
    private final Provider<CastService> castProvider;
    private final Provider<CastSessionBinder> castSessionBinderProvider;
    private final Provider<AdService> adsProvider;
    private final Provider<PlayerConfig> configProvider;
    private final Provider<DeficiencyService> deficiencyProvider;
    private final Provider<LicensingService> licensingProvider;
    /**
     * Supplies the NoOpSourceList, passed fourteenth to PlayerImpl.
     */
    private final Provider<com.bitmovin.player.core.playlist.NoOpSourceList> sourceListProvider;
    private final Provider<com.bitmovin.player.core.context.PlayerContext> contextProvider;
    private final Provider<com.bitmovin.player.core.buffer2.PlayerEngine> engineProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<ClockOffsetSource> clockOffsetProvider;
    private final Provider<VolumeService> volumeServiceProvider;
    private final Provider<DrmSessionManagerCache> drmCacheProvider;
    private final Provider<VrApi> vrApiProvider;
    private final Provider<RemoteVolumeProcessingService> remoteVolumeProvider;
    /**
     * Supplies the EventEmitter2, passed third to PlayerImpl.
     */
    private final Provider<EventEmitter2> sourceProvider;
    /**
     * Supplies the ActionDispatcher, passed fourth to PlayerImpl.
     */
    private final Provider<ActionDispatcher> timelineProvider;

    /**
     * Parameter order is the same as in both create overloads and in get; since each Provider has
     * a distinct type argument, passing two providers in swapped positions fails to compile
     * instead of miswiring a dependency.
     */
    public PlayerFactory2(Provider<PlayerConfig> configProvider, Provider<Handler> handlerProvider, Provider<EventEmitter2> sourceProvider, Provider<ActionDispatcher> timelineProvider, Provider<ConfigService> bufferProvider, Provider<DeficiencyService> deficiencyProvider, Provider<LicensingService> licensingProvider, Provider<BufferApi> bufferApiProvider, Provider<com.bitmovin.player.core.buffer2.PlayerEngine> engineProvider, Provider<ClockOffsetSource> clockOffsetProvider, Provider<VolumeService> volumeServiceProvider, Provider<DrmSessionManagerCache> drmCacheProvider, Provider<VrApi> vrApiProvider, Provider<com.bitmovin.player.core.playlist.NoOpSourceList> sourceListProvider, Provider<com.bitmovin.player.core.context.PlayerContext> contextProvider, Provider<AdService> adsProvider, Provider<RemoteVolumeProcessingService> remoteVolumeProvider, Provider<CastService> castProvider, Provider<CastSessionBinder> castSessionBinderProvider) {
        // Only stores providers; no dependency is created until the first get call.
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.sourceProvider = sourceProvider;
        this.timelineProvider = timelineProvider;
        this.bufferProvider = bufferProvider;
        this.deficiencyProvider = deficiencyProvider;
        this.licensingProvider = licensingProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.engineProvider = engineProvider;
        this.clockOffsetProvider = clockOffsetProvider;
        this.volumeServiceProvider = volumeServiceProvider;
        this.drmCacheProvider = drmCacheProvider;
        this.vrApiProvider = vrApiProvider;
        this.sourceListProvider = sourceListProvider;
        this.contextProvider = contextProvider;
        this.adsProvider = adsProvider;
        this.remoteVolumeProvider = remoteVolumeProvider;
        this.castProvider = castProvider;
        this.castSessionBinderProvider = castSessionBinderProvider;
    }

    /**
     * Builds PlayerImpl straight from ready instances; each argument goes to the constructor in
     * the position it arrives, so this list must follow PlayerImpl's parameter order.
     */
    public static PlayerImpl create(PlayerConfig playerConfig, Handler handler, EventEmitter2 eventEmitter2, ActionDispatcher actionDispatcher, ConfigService configService, DeficiencyService deficiencyService, LicensingService licensingService, BufferApi bufferApi, com.bitmovin.player.core.buffer2.PlayerEngine playerEngine, ClockOffsetSource clockOffsetSource, VolumeService volumeService, DrmSessionManagerCache drmSessionManagerCache, VrApi vrApi, com.bitmovin.player.core.playlist.NoOpSourceList noOpSourceList, com.bitmovin.player.core.context.PlayerContext playerContext, AdService adService, RemoteVolumeProcessingService remoteVolumeProcessingService, CastService castService, CastSessionBinder castSessionBinder) {
        return new PlayerImpl(playerConfig, handler, eventEmitter2, actionDispatcher, configService, deficiencyService, licensingService, bufferApi, playerEngine, clockOffsetSource, volumeService, drmSessionManagerCache, vrApi, noOpSourceList, playerContext, adService, remoteVolumeProcessingService, castService, castSessionBinder);
    }

    /**
     * Thin wrapper over the constructor with identical parameter order; it does no checks, so a
     * null provider is stored and only fails with a NullPointerException when get calls it.
     */
    public static PlayerFactory2 create(Provider<PlayerConfig> configProvider, Provider<Handler> handlerProvider, Provider<EventEmitter2> sourceProvider, Provider<ActionDispatcher> timelineProvider, Provider<ConfigService> bufferProvider, Provider<DeficiencyService> deficiencyProvider, Provider<LicensingService> licensingProvider, Provider<BufferApi> bufferApiProvider, Provider<com.bitmovin.player.core.buffer2.PlayerEngine> engineProvider, Provider<ClockOffsetSource> clockOffsetProvider, Provider<VolumeService> volumeServiceProvider, Provider<DrmSessionManagerCache> drmCacheProvider, Provider<VrApi> vrApiProvider, Provider<com.bitmovin.player.core.playlist.NoOpSourceList> sourceListProvider, Provider<com.bitmovin.player.core.context.PlayerContext> contextProvider, Provider<AdService> adsProvider, Provider<RemoteVolumeProcessingService> remoteVolumeProvider, Provider<CastService> castProvider, Provider<CastSessionBinder> castSessionBinderProvider) {
        return new PlayerFactory2(configProvider, handlerProvider, sourceProvider, timelineProvider, bufferProvider, deficiencyProvider, licensingProvider, bufferApiProvider, engineProvider, clockOffsetProvider, volumeServiceProvider, drmCacheProvider, vrApiProvider, sourceListProvider, contextProvider, adsProvider, remoteVolumeProvider, castProvider, castSessionBinderProvider);
    }

    @Override
    public PlayerImpl get() {
        // Each provider is asked exactly once per call, in the order below, so any objects the
        // providers build are created in this order; whether instances are shared between
        // PlayerImpl objects depends only on the providers. If one provider throws, the later ones
        // are not called and no PlayerImpl is built.
        PlayerConfig playerConfig = this.configProvider.get();
        Handler handler = this.handlerProvider.get();
        EventEmitter2 eventEmitter2 = this.sourceProvider.get();
        ActionDispatcher actionDispatcher = this.timelineProvider.get();
        ConfigService configService = this.bufferProvider.get();
        DeficiencyService deficiencyService = this.deficiencyProvider.get();
        LicensingService licensingService = this.licensingProvider.get();
        BufferApi bufferApi = this.bufferApiProvider.get();
        com.bitmovin.player.core.buffer2.PlayerEngine playerEngine = this.engineProvider.get();
        ClockOffsetSource clockOffsetSource = this.clockOffsetProvider.get();
        VolumeService volumeService = this.volumeServiceProvider.get();
        DrmSessionManagerCache drmSessionManagerCache = this.drmCacheProvider.get();
        VrApi vrApi = this.vrApiProvider.get();
        com.bitmovin.player.core.playlist.NoOpSourceList noOpSourceList = this.sourceListProvider.get();
        com.bitmovin.player.core.context.PlayerContext playerContext = this.contextProvider.get();
        AdService adService = this.adsProvider.get();
        RemoteVolumeProcessingService remoteVolumeProcessingService = this.remoteVolumeProvider.get();
        CastService castService = this.castProvider.get();
        CastSessionBinder castSessionBinder = this.castSessionBinderProvider.get();
        // Delegates to the instance overload so both paths pass arguments to PlayerImpl from one
        // place.
        return create(playerConfig, handler, eventEmitter2, actionDispatcher, configService, deficiencyService, licensingService, bufferApi, playerEngine, clockOffsetSource, volumeService, drmSessionManagerCache, vrApi, noOpSourceList, playerContext, adService, remoteVolumeProcessingService, castService, castSessionBinder);
    }
}
