package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads.AdsPlayback;

import dagger.internal.Factory;

/**
 * Hands out the AdsPlayback held by a PlaybackComponent.
 */
public final class ComponentOFactory implements Factory<AdsPlayback> {
    private final PlaybackComponent component;

    public ComponentOFactory(PlaybackComponent playbackComponent) {
        this.component = playbackComponent;
    }

    public static ComponentOFactory create(PlaybackComponent playbackComponent) {
        return new ComponentOFactory(playbackComponent);
    }

    /**
     * Queried on every call. The result is returned as is, with no null check.
     */
    public static AdsPlayback provideFromComponent(PlaybackComponent componentO) {
        return componentO.getAdsPlayback();
    }

    @Override
    public AdsPlayback get() {
        return provideFromComponent(this.component);
    }
}
