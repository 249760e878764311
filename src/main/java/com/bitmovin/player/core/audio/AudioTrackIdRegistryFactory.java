/*
 * Dagger factory for AudioTrackIdRegistry that needs no dependencies and is reached through one
 * shared factory instance.
 */
package com.bitmovin.player.core.audio;

import dagger.internal.Factory;

public final class AudioTrackIdRegistryFactory implements Factory<AudioTrackIdRegistry> {
    public static AudioTrackIdRegistryFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AudioTrackIdRegistry create() {
        return new AudioTrackIdRegistry();
    }

    /**
     * Each call builds a new registry with its own counter and map, so ids from different
     * registries do not line up.
     */
    @Override // lo.Provider
    public AudioTrackIdRegistry get() {
        return create();
    }

    // Lazily holds the shared factory instance.
    public static final class InstanceHolder {
        private static final AudioTrackIdRegistryFactory instance = new AudioTrackIdRegistryFactory();

        public static AudioTrackIdRegistryFactory getInstance() {
            return instance;
        }
    }
}
