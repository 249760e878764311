/*
 * Dagger Factory that exposes the RemoteSelectedSubtitleTrackProcessor of a PlayerComponent. get()
 * forwards the stored component to the static provideFromComponent.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.subtitle3.RemoteSelectedSubtitleTrackProcessor;

import dagger.internal.Factory;

public final class ComponentGFactory implements Factory<RemoteSelectedSubtitleTrackProcessor> {
    private final PlayerComponent component;

    public ComponentGFactory(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    public static ComponentGFactory create(PlayerComponent playerComponent) {
        return new ComponentGFactory(playerComponent);
    }

    public static RemoteSelectedSubtitleTrackProcessor provideFromComponent(PlayerComponent componentG) {
        // The getter is named getRemoteSubtitleProcessor. Its result is returned unchecked, so a
        // null reaches the consumer.
        return componentG.getRemoteSubtitleProcessor();
    }

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        return provideFromComponent(this.component);
    }
}
