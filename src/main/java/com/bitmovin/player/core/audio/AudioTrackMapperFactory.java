/*
 * Dagger factory for AudioTrackMapper that keeps one provider per constructor argument, including
 * the source id as a Provider<String>. get() reads all five providers on each call and hands the
 * values to create. Every call therefore builds a new mapper, and that mapper looks up its source
 * config at that moment.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.audio2.AudioQualitySource;
import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.model.SourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioTrackMapperFactory implements Factory<AudioTrackMapper> {
    private final Provider<DeficiencyService2> deficiencyService;
    private final Provider<AudioQualitySource> qualityTranslator;
    private final Provider<String> sourceId;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<AudioTrackIdStorage> trackIdStorage;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public AudioTrackMapperFactory(Provider<String> sourceId, Provider<SourceProvider> sourceProvider, Provider<AudioQualitySource> qualityTranslator, Provider<DeficiencyService2> deficiencyService, Provider<AudioTrackIdStorage> trackIdStorage) {
        this.sourceId = sourceId;
        this.sourceProvider = sourceProvider;
        this.qualityTranslator = qualityTranslator;
        this.deficiencyService = deficiencyService;
        this.trackIdStorage = trackIdStorage;
    }

    public static AudioTrackMapperFactory of(Provider<String> sourceId, Provider<SourceProvider> sourceProvider, Provider<AudioQualitySource> qualityTranslator, Provider<DeficiencyService2> deficiencyService, Provider<AudioTrackIdStorage> trackIdStorage) {
        return new AudioTrackMapperFactory(sourceId, sourceProvider, qualityTranslator, deficiencyService, trackIdStorage);
    }

    @Override // ko.Factory, lo.Provider
    public AudioTrackMapper get() {
        return create(this.sourceId.get(), this.sourceProvider.get(), this.qualityTranslator.get(), this.deficiencyService.get(), this.trackIdStorage.get());
    }

    /**
     * Static path for building a mapper directly. The argument order sourceId, sourceProvider,
     * quality source, deficiency service, id storage must match the AudioTrackMapper constructor.
     */
    public static AudioTrackMapper create(String sourceId, SourceProvider sourceProvider, AudioQualitySource audioQualitySource, DeficiencyService2 deficiencyService, AudioTrackIdStorage audioTrackIdStorage) {
        return new AudioTrackMapper(sourceId, sourceProvider, audioQualitySource, deficiencyService, audioTrackIdStorage);
    }
}
