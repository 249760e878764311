/*
 * Dagger factory that builds AudioSelectionTracker instances from three providers. get() reads the
 * source id, store and id storage from their providers on each call and passes them to
 * newInstance, which only calls the constructor; create only wraps the providers.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioSelectionTrackerFactory implements Factory<AudioSelectionTracker> {

    private final Provider<String> sourceIdProvider;
    private final Provider<SourceStore> storeProvider;
    private final Provider<AudioTrackIdStorage> audioTrackIdStorageProvider;

    public AudioSelectionTrackerFactory(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<AudioTrackIdStorage> audioTrackIdStorageProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
    }

    @Override
    public AudioSelectionTracker get() {
        // Providers are read again on every get(), so two calls can produce trackers built from
        // different values if the providers return different ones.
        return newInstance((String) sourceIdProvider.get(), (SourceStore) storeProvider.get(), (AudioTrackIdStorage) audioTrackIdStorageProvider.get());
    }

    public static AudioSelectionTrackerFactory create(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<AudioTrackIdStorage> audioTrackIdStorageProvider) {
        return new AudioSelectionTrackerFactory(sourceIdProvider, storeProvider, audioTrackIdStorageProvider);
    }

    /**
     * Static path that needs no providers; the constructor rejects null arguments through its
     * not-null checks.
     */
    public static AudioSelectionTracker newInstance(String sourceId, SourceStore store, AudioTrackIdStorage audioTrackIdStorage) {
        return new AudioSelectionTracker(sourceId, store, audioTrackIdStorage);
    }
}
