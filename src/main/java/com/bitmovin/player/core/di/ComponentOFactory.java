/*
 * Each get() reads the AdPlayback afresh from the PlaybackComponent captured at construction,
 * through the static provideFromComponent, which callers may also use directly.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads.AdPlayback;

import dagger.internal.Factory;

/**
 * Hands out the AdPlayback held by a PlaybackComponent.
 */
public final class ComponentOFactory implements Factory<AdPlayback> {
    private final PlaybackComponent component;

    public ComponentOFactory(PlaybackComponent playbackComponent) {
        this.component = playbackComponent;
    }

    public static ComponentOFactory create(PlaybackComponent playbackComponent) {
        return new ComponentOFactory(playbackComponent);
    }

    public static AdPlayback provideFromComponent(PlaybackComponent componentO) {
        // The component's getAdsPlayback result is returned without a null check.
        return componentO.getAdsPlayback();
    }

    @Override
    public AdPlayback get() {
        return provideFromComponent(this.component);
    }
}
