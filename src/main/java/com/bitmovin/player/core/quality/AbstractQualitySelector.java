/*
 * Tracks the qualities of one track type for the player and lets callers pin one quality or go
 * back to adaptive choice. After start() registers the listeners, a tracks change or a playlist
 * transition finds the first matching selected group and rebuilds qualities. Input format changes
 * go through setCurrentFormat, which builds a labelled quality and reports it through
 * onSelectedQualityChanged. selectQuality writes or clears overrides in the track selector's
 * parameters and reports the pinned quality through onCurrentQualityChanged. All these paths share
 * the group, format and quality fields; reset restores those fields, and after dispose the
 * callbacks return early.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;
import android.util.Pair;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.drm2.QualityLabelFormatter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.OverridableAdaptiveTrackSelection;
import com.bitmovin.player.core.util.Equality;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import k8.e2_2;
import k8.m1_2;
import k8.o1_2;
import k8.p1_2;
import k8.q0_2;
import k8.w0_2;
import k8.x0_2;

import o9.s0_2;
import o9.t0_2;

public abstract class AbstractQualitySelector<E extends Quality> implements Disposable {
   /**
    * Matched against the j value of each track group to decide which groups belong to this
    * selector; the audio format callback only acts when it is 1 and the video one only when it is
    * 2.
    */
   private final int trackType;
   /**
    * Restored as currentQuality by reset and by selecting "auto"; the constructor rejects null.
    */
   private final E defaultQuality;
   /**
    * Set last in dispose; once true, selectionOverride returns -1, the format callbacks do nothing
    * and updateTrackGroup returns early.
    */
   private boolean disposed = false;
   /**
    * Replaced by a new list on each rebuild rather than edited in place, so a reference taken
    * earlier keeps the old entries; reset clears whichever list is current at that moment.
    */
   public List<E> qualities;
   public q0_2 currentFormat;
   /**
    * Quality pinned through selectQuality, or defaultQuality while adapting; only
    * setCurrentQuality and reset change it.
    */
   public E currentQuality;
   /**
    * Quality built from the last format accepted by setCurrentFormat; null after reset or when
    * that format was null.
    */
   public E selectedQuality;
   /**
    * Returns -1 when disposed, when track selection is disabled, when the format's h value matches
    * no known quality id, or when resolveLabel gives null or the same id. Otherwise it returns the
    * index of the format whose id equals the resolved one, which is still -1 if the group has
    * none. Example: ids [a, b], formatIndex 1 and resolveLabel(b) = a give 0.
    */
   public OverridableAdaptiveTrackSelection.IndexSelector selectionOverride = new OverridableAdaptiveTrackSelection.IndexSelector() {
      @Override
      public int selectIndex(s0_2 trackGroup, int groupIndex, int formatIndex) {
         if (AbstractQualitySelector.this.disposed) {
            return -1;
         } else if (!AbstractQualitySelector.this.isTrackSelectionEnabled()) {
            return -1;
         } else {
            q0_2 format = trackGroup.k[formatIndex];
            if (AbstractQualitySelector.this.getQualityById(format.h) == null) {
               return -1;
            } else {
               String resolvedId = AbstractQualitySelector.this.resolveLabel(format.h);
               return resolvedId != null && !resolvedId.equals(format.h) ? AbstractQualitySelector.indexOfFormat(trackGroup, resolvedId) : -1;
            }
         }
      }
   };
   public PlayerEngine exoPlayer;
   public CodecPriorityTrackSelector trackSelector;
   public s0_2 selectedTrackGroup;
   public ConfigService rendererCapabilities;
   public SourceProvider sourceHolder;
   public EventEmitter2 eventBus;
   public ja.r.b_2 adaptiveFactory;
   private Handler handler;
   /**
    * Kept in a field so dispose can pass the same instance to off().
    */
   private final EventListener<PlayerEvent.PlaylistTransition> playlistTransitionListener = transition -> this.onPlaylistTransition(transition);
   /**
    * Only the two three-argument input-format callbacks and onTracksChanged do any work; every
    * other callback here is empty.
    */
   private final l8.b_2 analyticsListener = new l8.b_2() {
      @Override
      public void onAudioAttributesChanged(l8.b_2.a_2 eventTime, m8.d_2 audioAttributes) {
      }

      @Override
      public void onAudioCodecError(l8.b_2.a_2 eventTime, Exception audioCodecError) {
      }

      @Deprecated
      @Override
      public void onAudioDecoderInitialized(l8.b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
      }

      @Override
      public void onAudioDecoderInitialized(l8.b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      }

      @Override
      public void onAudioDecoderReleased(l8.b_2.a_2 eventTime, String decoderName) {
      }

      @Override
      public void onAudioDisabled(l8.b_2.a_2 eventTime, o8.e_2 counters) {
      }

      @Override
      public void onAudioEnabled(l8.b_2.a_2 eventTime, o8.e_2 counters) {
      }

      @Deprecated
      @Override
      public void onAudioInputFormatChanged(l8.b_2.a_2 eventTime, q0_2 format) {
      }

      @Override
      public void onAudioInputFormatChanged(l8.b_2.a_2 eventTime, q0_2 format, o8.i_2 decoderReuseEvaluation) {
         // Only a selector built with track type 1 reacts here, and none reacts after dispose.
         if (AbstractQualitySelector.this.trackType == 1 && !AbstractQualitySelector.this.disposed) {
            AbstractQualitySelector.this.updateFormatIfActive(eventTime, format);
         }
      }

      @Override
      public void onAudioPositionAdvancing(l8.b_2.a_2 eventTime, long playoutStartSystemTimeMs) {
      }

      @Override
      public void onAudioSessionIdChanged(l8.b_2.a_2 eventTime, int audioSessionId) {
      }

      @Override
      public void onAudioSinkError(l8.b_2.a_2 eventTime, Exception audioSinkError) {
      }

      @Override
      public void onAudioUnderrun(l8.b_2.a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      }

      @Override
      public void onAvailableCommandsChanged(l8.b_2.a_2 eventTime, p1_2.a_2 availableCommands) {
      }

      @Override
      public void onBandwidthEstimate(l8.b_2.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
      }

      @Deprecated
      @Override
      public void onCues(l8.b_2.a_2 eventTime, List cues) {
      }

      @Override
      public void onCues(l8.b_2.a_2 eventTime, z9.c_2 cueGroup) {
      }

      @Deprecated
      @Override
      public void onDecoderDisabled(l8.b_2.a_2 eventTime, int type, o8.e_2 counters) {
      }

      @Deprecated
      @Override
      public void onDecoderEnabled(l8.b_2.a_2 eventTime, int type, o8.e_2 counters) {
      }

      @Deprecated
      @Override
      public void onDecoderInitialized(l8.b_2.a_2 eventTime, int type, String decoderName, long initializationDurationMs) {
      }

      @Deprecated
      @Override
      public void onDecoderInputFormatChanged(l8.b_2.a_2 eventTime, int type, q0_2 format) {
      }

      @Override
      public void onDeviceInfoChanged(l8.b_2.a_2 eventTime, k8.n_2 deviceInfo) {
      }

      @Override
      public void onDeviceVolumeChanged(l8.b_2.a_2 eventTime, int volume, boolean muted) {
      }

      @Override
      public void onDownstreamFormatChanged(l8.b_2.a_2 eventTime, o9.v_2 mediaLoadData) {
      }

      @Override
      public void onDrmKeysLoaded(l8.b_2.a_2 eventTime) {
      }

      @Override
      public void onDrmKeysRemoved(l8.b_2.a_2 eventTime) {
      }

      @Override
      public void onDrmKeysRestored(l8.b_2.a_2 eventTime) {
      }

      @Deprecated
      @Override
      public void onDrmSessionAcquired(l8.b_2.a_2 eventTime) {
      }

      @Override
      public void onDrmSessionAcquired(l8.b_2.a_2 eventTime, int state) {
      }

      @Override
      public void onDrmSessionManagerError(l8.b_2.a_2 eventTime, Exception error) {
      }

      @Override
      public void onDrmSessionReleased(l8.b_2.a_2 eventTime) {
      }

      @Override
      public void onDroppedVideoFrames(l8.b_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
      }

      @Override
      public void onEvents(p1_2 player, l8.b_2.b_3 events) {
      }

      @Override
      public void onIsLoadingChanged(l8.b_2.a_2 eventTime, boolean isLoading) {
      }

      @Override
      public void onIsPlayingChanged(l8.b_2.a_2 eventTime, boolean isPlaying) {
      }

      @Override
      public void onLoadCanceled(l8.b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
      }

      @Override
      public void onLoadCompleted(l8.b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
      }

      @Override
      public void onLoadError(l8.b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData, IOException error, boolean wasCanceled) {
      }

      @Override
      public void onLoadStarted(l8.b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
      }

      @Deprecated
      @Override
      public void onLoadingChanged(l8.b_2.a_2 eventTime, boolean isLoading) {
      }

      @Override
      public void onMaxSeekToPreviousPositionChanged(l8.b_2.a_2 eventTime, long maxSeekToPreviousPositionMs) {
      }

      @Override
      public void onMediaItemTransition(l8.b_2.a_2 eventTime, w0_2 mediaItem, int reason) {
      }

      @Override
      public void onMediaMetadataChanged(l8.b_2.a_2 eventTime, x0_2 mediaMetadata) {
      }

      @Override
      public void onMetadata(l8.b_2.a_2 eventTime, d9.a_2 metadata) {
      }

      @Override
      public void onPlayWhenReadyChanged(l8.b_2.a_2 eventTime, boolean playWhenReady, int reason) {
      }

      @Override
      public void onPlaybackParametersChanged(l8.b_2.a_2 eventTime, o1_2 playbackParameters) {
      }

      @Override
      public void onPlaybackStateChanged(l8.b_2.a_2 eventTime, int state) {
      }

      @Override
      public void onPlaybackSuppressionReasonChanged(l8.b_2.a_2 eventTime, int playbackSuppressionReason) {
      }

      @Override
      public void onPlayerError(l8.b_2.a_2 eventTime, m1_2 error) {
      }

      @Override
      public void onPlayerErrorChanged(l8.b_2.a_2 eventTime, m1_2 error) {
      }

      @Override
      public void onPlayerReleased(l8.b_2.a_2 eventTime) {
      }

      @Deprecated
      @Override
      public void onPlayerStateChanged(l8.b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {
      }

      @Override
      public void onPlaylistMetadataChanged(l8.b_2.a_2 eventTime, x0_2 playlistMetadata) {
      }

      @Deprecated
      @Override
      public void onPositionDiscontinuity(l8.b_2.a_2 eventTime, int reason) {
      }

      @Override
      public void onPositionDiscontinuity(l8.b_2.a_2 eventTime, p1_2.d_2 oldPosition, p1_2.d_2 newPosition, int reason) {
      }

      @Override
      public void onRenderedFirstFrame(l8.b_2.a_2 eventTime, Object output, long renderTimeMs) {
      }

      @Override
      public void onRepeatModeChanged(l8.b_2.a_2 eventTime, int repeatMode) {
      }

      @Override
      public void onSeekBackIncrementChanged(l8.b_2.a_2 eventTime, long seekBackIncrementMs) {
      }

      @Override
      public void onSeekForwardIncrementChanged(l8.b_2.a_2 eventTime, long seekForwardIncrementMs) {
      }

      @Deprecated
      @Override
      public void onSeekProcessed(l8.b_2.a_2 eventTime) {
      }

      @Deprecated
      @Override
      public void onSeekStarted(l8.b_2.a_2 eventTime) {
      }

      @Override
      public void onShuffleModeChanged(l8.b_2.a_2 eventTime, boolean shuffleModeEnabled) {
      }

      @Override
      public void onSkipSilenceEnabledChanged(l8.b_2.a_2 eventTime, boolean skipSilenceEnabled) {
      }

      @Override
      public void onSurfaceSizeChanged(l8.b_2.a_2 eventTime, int width, int height) {
      }

      @Override
      public void onTimelineChanged(l8.b_2.a_2 eventTime, int reason) {
      }

      @Override
      public void onTrackSelectionParametersChanged(l8.b_2.a_2 eventTime, ja.x_2 trackSelectionParameters) {
      }

      @Override
      public void onTracksChanged(l8.b_2.a_2 eventTime, e2_2 tracks) {
         com.google.common.collect.a_2 groupIterator = tracks.h.listIterator(0);

         // Finds the first selected track group of this selector's track type
         s0_2 trackGroup;
         while(true) {
            if (groupIterator.hasNext()) {
               e2_2.a_2 group = (e2_2.a_2)groupIterator.next();
               // Groups of another type, or for which b() is false, are skipped.
               if (group.i.j != AbstractQualitySelector.this.trackType || !group.b()) {
                  continue;
               }

               trackGroup = group.i;
               break;
            }

            // Reached when the iterator runs out, so with no match the group is null and the
            // rebuild then empties qualities.
            trackGroup = null;
            break;
         }

         // Qualities are rebuilt only when the group differs, so repeated reports of the same
         // group keep the current list.
         if (!Equality.areEqual(AbstractQualitySelector.this.selectedTrackGroup, trackGroup)) {
            AbstractQualitySelector.this.selectedTrackGroup = trackGroup;
            AbstractQualitySelector.this.updateQualities(trackGroup);
         }
      }

      @Override
      public void onUpstreamDiscarded(l8.b_2.a_2 eventTime, o9.v_2 mediaLoadData) {
      }

      @Override
      public void onVideoCodecError(l8.b_2.a_2 eventTime, Exception videoCodecError) {
      }

      @Deprecated
      @Override
      public void onVideoDecoderInitialized(l8.b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
      }

      @Override
      public void onVideoDecoderInitialized(l8.b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      }

      @Override
      public void onVideoDecoderReleased(l8.b_2.a_2 eventTime, String decoderName) {
      }

      @Override
      public void onVideoDisabled(l8.b_2.a_2 eventTime, o8.e_2 counters) {
      }

      @Override
      public void onVideoEnabled(l8.b_2.a_2 eventTime, o8.e_2 counters) {
      }

      @Override
      public void onVideoFrameProcessingOffset(l8.b_2.a_2 eventTime, long totalProcessingOffsetUs, int frameCount) {
      }

      @Deprecated
      @Override
      public void onVideoInputFormatChanged(l8.b_2.a_2 eventTime, q0_2 format) {
      }

      @Override
      public void onVideoInputFormatChanged(l8.b_2.a_2 eventTime, q0_2 format, o8.i_2 decoderReuseEvaluation) {
         // Same as the audio case, but only for track type 2, and never after dispose.
         if (AbstractQualitySelector.this.trackType == 2 && !AbstractQualitySelector.this.disposed) {
            AbstractQualitySelector.this.updateFormatIfActive(eventTime, format);
         }
      }

      @Deprecated
      @Override
      public void onVideoSizeChanged(l8.b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
      }

      @Override
      public void onVideoSizeChanged(l8.b_2.a_2 eventTime, oa.q_2 videoSize) {
      }

      @Override
      public void onVolumeChanged(l8.b_2.a_2 eventTime, float volume) {
      }
   };

   /**
    * Linear scan over the first h formats of the group that skips null ids and returns the first
    * matching index, or -1 if there is none. Example: ids [null, x, y] with formatId y give 2.
    */
   public static int indexOfFormat(s0_2 trackGroup, String formatId) {
      for(int i = 0; i < trackGroup.h; ++i) {
         String id = trackGroup.k[i].h;
         if (id != null && id.equals(formatId)) {
            return i;
         }
      }

      return -1;
   }

   public abstract boolean isSupportedMimeType(String mimeType);

   /**
    * Does nothing unless a current selection has a supported format. The subclass's format is
    * taken now, but selectFormat runs later on the handler's thread, so the quality is applied
    * after this callback returns.
    */
   private void onPlaylistTransition(PlayerEvent.PlaylistTransition playlistTransition) {
      ja.v_2 trackSelections = this.exoPlayer.getCurrentTrackSelections();
      if (this.findSelectedTrack(trackSelections) == null) {
         return;
      }

      this.updateTrackGroup(trackSelections);
      q0_2 format = this.getFormatForSelection();
      this.handler.post(() -> this.selectFormat(format));
   }

   private void updateTrackGroup(ja.v_2 trackSelections) {
      // After dispose, the group and qualities stay as reset left them.
      if (this.disposed) {
         return;
      } else {
         ja.u_2 trackSelection = this.findSelectedTrack(trackSelections);
         s0_2 trackGroup;
         if (trackSelection != null) {
            trackGroup = trackSelection.getTrackGroup();
         } else {
            trackGroup = null;
         }

         // Rebuilds only when the group really changed, including a change to or from null.
         if (!Equality.areEqual(this.selectedTrackGroup, trackGroup)) {
            this.selectedTrackGroup = trackGroup;
            this.updateQualities(trackGroup);
         }
      }
   }

   private ja.u_2 findSelectedTrack(ja.v_2 trackSelections) {
      // Scans the first a entries of b in order and skips null slots. Returns the first selection
      // whose selected format has an s value that the subclass accepts; returns null when none
      // qualifies.
      for(int i = 0; i < trackSelections.a; ++i) {
         ja.r trackSelection = (ja.r)trackSelections.b[i];
         if (trackSelection != null) {
            q0_2 selectedFormat = trackSelection.getSelectedFormat();
            if (selectedFormat != null && this.isSupportedMimeType(selectedFormat.s)) {
               return trackSelection;
            }
         }
      }

      return null;
   }

   public abstract q0_2 getFormatForSelection();

   public abstract void onSelectedQualityChanged(E oldQuality, E newQuality);

   public void onInit() {
   }

   /**
    * Random UUID string; each call gives a new value.
    */
   public static String randomId() {
      return UUID.randomUUID().toString();
   }

   /**
    * Called by the constructor, by start and by dispose. currentQuality goes back to
    * defaultQuality rather than null, while selectedQuality becomes null.
    */
   public void reset() {
      this.currentFormat = null;
      this.selectedTrackGroup = null;
      this.currentQuality = this.defaultQuality;
      this.selectedQuality = null;
      this.qualities.clear();
   }

   public abstract E withLabel(E quality, String label);

   /**
    * The subclass builds the quality, then a label is made from the active source's config,
    * passing null when no source is active. If that label differs from the quality's own, the
    * result of withLabel is returned; otherwise the created quality is returned as is.
    */
   public E getQualityForFormat(q0_2 format) {
      E quality = this.createQuality(format);
      Source source = this.sourceHolder.getActiveSource();
      String label = QualityLabelFormatter.createLabel(source != null ? source.getConfig() : null, quality);
      return !Equality.areEqual(label, quality.getLabel()) ? this.withLabel(quality, label) : quality;
   }

   /**
    * Target of the handler post in onPlaylistTransition.
    */
   private void selectFormat(q0_2 format) {
      this.setCurrentFormat(format);
   }

   public abstract String resolveLabel(String formatId);

   public void setCurrentFormat(q0_2 format) {
      // An equal format returns at once, so no quality is built and no hook fires.
      if (!Equality.areEqual(format, this.currentFormat)) {
         E quality;
         if (format == null) {
            quality = null;
         } else {
            quality = this.getQualityForFormat(format);
         }

         // The previous selectedQuality is read before any field changes, and currentFormat is
         // stored before the hook runs, so the subclass already sees the new format.
         E previousQuality = this.selectedQuality;
         this.currentFormat = format;
         this.updateSelectedQuality(previousQuality, quality);
      }
   }

   private void updateSelectedQuality(E previousQuality, E quality) {
      // No equality test here: the hook fires whenever setCurrentFormat saw a new format, even if
      // the old and new qualities are equal.
      this.selectedQuality = quality;
      this.onSelectedQualityChanged(previousQuality, quality);
   }

   public abstract void onFormatSelectedForTrack(Source2 source, q0_2 format);

   /**
    * Linear search that returns the first quality whose getId() equals id, or null when none does.
    */
   public E getQualityById(String id) {
      Iterator<E> iterator = this.qualities.iterator();

      while(true) {
         E quality;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            quality = iterator.next();
         } while(!quality.getId().equals(id));

         return quality;
      }
   }

   /**
    * A null group gives an empty list. If the track selector has no mapped track info yet, the
    * method returns and the previous list stays. Formats that are not filtered out become labelled
    * qualities in group index order.
    */
   public void updateQualities(s0_2 trackGroup) {
      ArrayList newQualities = new ArrayList();
      if (trackGroup == null) {
         this.qualities = newQualities;
      } else {
         ja.t_2.a_2 mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
         if (mappedTrackInfo == null) {
            return;
         }

         for(int i = 0; i < trackGroup.h; ++i) {
            q0_2 format = trackGroup.k[i];
            // Formats matched by the filter are handed to the subclass instead of being listed
            if (TrackFilters.isTrackFilteredOut(this.rendererCapabilities, mappedTrackInfo, trackGroup, i)) {
               this.onFormatSelectedForTrack(this.sourceHolder.getActiveSource(), format);
            } else {
               newQualities.add(this.getQualityForFormat(format));
            }
         }

         this.qualities = newQualities;
      }
   }

   public abstract E createQuality(q0_2 format);

   public abstract void onCurrentQualityChanged(E oldQuality, E newQuality);

   public abstract boolean isTrackSelectionEnabled();

   /**
    * A null id is ignored. "auto", in any letter case, drops this type's overrides and restores
    * defaultQuality. Any other id must name a known quality that differs from currentQuality and
    * must be found in the mapped track info; otherwise nothing changes.
    */
   public void selectQuality(String qualityId) {
      if (qualityId != null) {
         if (qualityId.equalsIgnoreCase("auto")) {
            ja.n_2.c_2 parameters = this.trackSelector.getParameters();
            ja.n_2.c_2.a_2 builder = parameters.a();

            // Every override whose group has this track type is cleared, so the type adapts again.
            // Overrides for other types are kept.
            for (ja.w_2 override : parameters.F.values().a()) {
               if (override.h.j == this.trackType) {
                  builder.clearOverride(override.h);
               }
            }

            // Parameters are built once after all overrides are cleared, so the selector gets a
            // single update.
            this.trackSelector.setParameters(builder.g());
            this.setCurrentQuality(this.defaultQuality);
         } else {
            E quality = this.getQualityById(qualityId);
            if (quality != null) {
               // Selecting the current quality again does nothing, so the override is not
               // rewritten.
               if (!(this.currentQuality != null && quality.getId().equals(this.currentQuality.getId()))) {
                  ja.t_2.a_2 mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
                  if (mappedTrackInfo != null) {
                     // The search covers every renderer, not only those of this track type.
                     Pair track = findTrackByFormatId(mappedTrackInfo, qualityId);
                     if (track != null) {
                        ja.n_2.c_2.a_2 builder = this.trackSelector.getParameters().a();
                        // The override names the found group and only that one format index.
                        builder.i(new ja.w_2((s0_2)track.first, Collections.singletonList((Integer)track.second)));
                        ja.n_2.c_2 parameters = builder.g();
                        this.trackSelector.setParameters(parameters);
                        // currentQuality changes only after the new parameters are set, and only
                        // when the track was found.
                        this.setCurrentQuality(quality);
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Walks renderers in index order, then each renderer's groups, and returns the first group
    * holding a matching format together with that format's index. Renderers whose c entry is null
    * are skipped, and the result is null when no group matches.
    */
   public static Pair<s0_2, Integer> findTrackByFormatId(ja.t_2.a_2 mappedTrackInfo, String formatId) {
      for(int rendererIndex = 0; rendererIndex < mappedTrackInfo.a; ++rendererIndex) {
         t0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
         if (trackGroups != null) {
            for(int groupIndex = 0; groupIndex < trackGroups.h; ++groupIndex) {
               s0_2 trackGroup = trackGroups.a(groupIndex);
               int formatIndex = indexOfFormat(trackGroup, formatId);
               if (formatIndex >= 0) {
                  return new Pair<>(trackGroup, formatIndex);
               }
            }
         }
      }

      return null;
   }

   /**
    * The hook fires only when the quality actually changes.
    */
   private void setCurrentQuality(E quality) {
      if (!Equality.areEqual(this.currentQuality, quality)) {
         E previousQuality = this.currentQuality;
         this.currentQuality = quality;
         this.onCurrentQualityChanged(previousQuality, quality);
      }
   }

   public AbstractQualitySelector(
      int trackType,
      E defaultQuality,
      EventEmitter2 eventBus,
      SourceProvider sourceHolder,
      ConfigService rendererCapabilities,
      PlayerEngine exoPlayer,
      CodecPriorityTrackSelector trackSelector,
      ja.r.b_2 adaptiveFactory,
      Handler handler
   ) {
      // These four arguments throw NullPointerException when null; the other arguments are not
      // checked.
      kotlin.jvm.internal.Intrinsics.checkNotNull(defaultQuality);
      kotlin.jvm.internal.Intrinsics.checkNotNull(exoPlayer);
      kotlin.jvm.internal.Intrinsics.checkNotNull(trackSelector);
      kotlin.jvm.internal.Intrinsics.checkNotNull(adaptiveFactory);
      this.trackType = trackType;
      this.defaultQuality = defaultQuality;
      this.eventBus = eventBus;
      this.sourceHolder = sourceHolder;
      this.rendererCapabilities = rendererCapabilities;
      this.exoPlayer = exoPlayer;
      this.trackSelector = trackSelector;
      this.adaptiveFactory = adaptiveFactory;
      this.handler = handler;
      // Must be set before reset, which clears this list.
      this.qualities = new ArrayList<>();
      // Leaves currentQuality at defaultQuality and the other state empty.
      this.reset();
      // Runs last, after every field above has been set.
      this.onInit();
   }

   // Only format changes of the currently playing period are taken over
   private void updateFormatIfActive(l8.b_2.a_2 eventTime, q0_2 format) {
      // Compares the g and c values of eventTime; when they differ, the format is ignored and
      // currentFormat stays as it is.
      if (eventTime.g == eventTime.c) {
         this.setCurrentFormat(format);
      }

   }

   @Override
   public void dispose() {
      // Listeners come off first, then state is reset; disposed is set last, after which
      // selectionOverride returns -1 and the format callbacks return early.
      this.exoPlayer.removeAnalyticsListener(this.analyticsListener);
      this.eventBus.off(this.playlistTransitionListener);
      this.reset();
      this.disposed = true;
   }

   public void start() {
      // Registers both listeners, then resets so the start begins with defaultQuality and an empty
      // list.
      this.exoPlayer.addAnalyticsListener(this.analyticsListener);
      this.eventBus.on(PlayerEvent.PlaylistTransition.class, this.playlistTransitionListener);
      this.reset();
   }
}
