/*
 * Dagger Factory that exposes the PlaybackTimeProvider2 of a PlayerComponent. get() forwards the
 * stored component to the static provideFromComponent, which calls the component's getter.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.playback2.PlaybackTimeProvider2;

import dagger.internal.Factory;

public final class ComponentDFactory implements Factory<PlaybackTimeProvider2> {
    private final PlayerComponent component;

    public ComponentDFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentDFactory create(PlayerComponent playerComponent) {
        return new ComponentDFactory(playerComponent);
    }

    public static PlaybackTimeProvider2 provideFromComponent(PlayerComponent componentD) {
        // The getter name lacks the type's trailing 2. Whatever the component returns, null
        // included, is passed on unchecked.
        return componentD.getPlaybackTimeProvider();
    }

    @Override
    public PlaybackTimeProvider2 get() {
        return provideFromComponent(this.component);
    }
}
