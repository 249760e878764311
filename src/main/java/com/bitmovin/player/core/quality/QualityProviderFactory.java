/*
 * Dagger factory that builds a TrackEventEmitter from seven injected providers. get() asks every
 * provider for a value in declared order and passes the values by position to create, which calls
 * the constructor. No instance is cached, so each call builds a new emitter. createFactory wraps a
 * set of providers, and create lets code that already holds the values build an emitter without
 * providers. The argument order in get(), create and the constructor must stay aligned.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.audio.AudioTrackQualityMapper;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.framerate.VideoQualityProvider;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.subtitle3.TrackSelector;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class QualityProviderFactory implements dagger.internal.Factory<TrackEventEmitter> {
   private final javax.inject.Provider<String> idProvider;
   private final javax.inject.Provider<SourceStore> settingsProvider;
   private final javax.inject.Provider<VideoQualityProvider> trackConfigProvider;
   private final javax.inject.Provider<TrackSelector> eventSourceProvider;
   private final javax.inject.Provider<AudioTrackQualityMapper> playbackSessionProvider;
   private final javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider;
   private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;

   /**
    * Only stores the providers; nothing is resolved until get() runs.
    */
   public QualityProviderFactory(
      javax.inject.Provider<String> idProvider,
      javax.inject.Provider<SourceStore> settingsProvider,
      javax.inject.Provider<VideoQualityProvider> trackConfigProvider,
      javax.inject.Provider<TrackSelector> eventSourceProvider,
      javax.inject.Provider<AudioTrackQualityMapper> playbackSessionProvider,
      javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider,
      javax.inject.Provider<PlayerEngine> exoPlayerProvider
   ) {
      this.idProvider = idProvider;
      this.settingsProvider = settingsProvider;
      this.trackConfigProvider = trackConfigProvider;
      this.eventSourceProvider = eventSourceProvider;
      this.playbackSessionProvider = playbackSessionProvider;
      this.trackSelectorProvider = trackSelectorProvider;
      this.exoPlayerProvider = exoPlayerProvider;
   }

   /**
    * Passes its seven arguments straight to the TrackEventEmitter constructor in the same order.
    */
   public static TrackEventEmitter create(
      String id,
      SourceStore settings,
      VideoQualityProvider trackConfig,
      TrackSelector eventSource,
      AudioTrackQualityMapper playbackSession,
      CodecPriorityTrackSelector trackSelector,
      PlayerEngine exoPlayer
   ) {
      return new TrackEventEmitter(id, settings, trackConfig, eventSource, playbackSession, trackSelector, exoPlayer);
   }

   /**
    * Same as calling the constructor; neither checks the providers for null.
    */
   public static QualityProviderFactory createFactory(
      javax.inject.Provider<String> idProvider,
      javax.inject.Provider<SourceStore> settingsProvider,
      javax.inject.Provider<VideoQualityProvider> trackConfigProvider,
      javax.inject.Provider<TrackSelector> eventSourceProvider,
      javax.inject.Provider<AudioTrackQualityMapper> playbackSessionProvider,
      javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider,
      javax.inject.Provider<PlayerEngine> exoPlayerProvider
   ) {
      return new QualityProviderFactory(
         idProvider,
         settingsProvider,
         trackConfigProvider,
         eventSourceProvider,
         playbackSessionProvider,
         trackSelectorProvider,
         exoPlayerProvider
      );
   }

   @Override
   public TrackEventEmitter get() {
      // Each call reads every provider again, so whether the values are new or shared depends on
      // those providers.
      return create(
         this.idProvider.get(),
         this.settingsProvider.get(),
         this.trackConfigProvider.get(),
         this.eventSourceProvider.get(),
         this.playbackSessionProvider.get(),
         this.trackSelectorProvider.get(),
         this.exoPlayerProvider.get()
      );
   }
}
