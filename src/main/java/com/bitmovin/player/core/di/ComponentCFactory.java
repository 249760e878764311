/*
 * Dagger Factory that exposes the PlaybackController held by a PlayerComponent. get() delegates to
 * the static provideFromComponent with the component captured at construction.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.model.PlaybackController;

import dagger.internal.Factory;

public final class ComponentCFactory implements Factory<PlaybackController> {
    private final PlayerComponent component;

    public ComponentCFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentCFactory create(PlayerComponent playerComponent) {
        return new ComponentCFactory(playerComponent);
    }

    public static PlaybackController provideFromComponent(PlayerComponent componentC) {
        // The controller is read from the component on every call and returned without a null
        // check.
        return componentC.getPlaybackController();
    }

    @Override
    public PlaybackController get() {
        return provideFromComponent(this.component);
    }
}
