/*
 * Manages video qualities for local playback on top of AbstractQualitySelector. It turns ExoPlayer
 * Formats into VideoQuality entries, relabels them through the configured video adaptation, and
 * emits VideoQualityChanged on the event bus. The constructor starts the selector, which installs
 * its selection override on the track selector, and then caps the viewport at the display size.
 * The adaptation is loaded in onInit; until then it is null and isTrackSelectionEnabled reports
 * false. dispose detaches the index selector before the base cleanup runs.
 */
package com.bitmovin.player.core.framerate;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import com.bitmovin.player.api.media.video.quality.VideoAdaptationData;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.util.DeviceInformationProvider;
import com.bitmovin.player.core.event.EventBus;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.InternalSource;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.AbstractQualitySelector;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.IndexSelection;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class AdaptiveVideoQualityTrack extends AbstractQualitySelector<VideoQuality> implements VideoQualityConstants {
    private VideoAdaptation adaptation;

    /**
     * buildUpon keeps every other selector parameter and only replaces the viewport. The true flag
     * lets ExoPlayer treat the viewport as rotatable, so the limit applies in either orientation.
     */
    private void setMaxResolution(int width, int height) {
        DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon();
        builder.setViewportSize(width, height, true);
        trackSelector.setParameters(builder.build());
    }

    @Override
    public void onFormatSelectedForTrack(InternalSource source, Format format) {
        // Without a source there is nowhere to emit the warning; format is not read in that case.
        if (source == null) {
            return;
        }
        // The warning lists the filtered format's id, codecs, width, height and bitrate under the
        // MediaFiltered code.
        source.getEventEmitter().emit(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The video quality with ID " + format.id + ", codecs " + format.codecs + ", width " + format.width + ", height " + format.height + " and bitrate " + format.bitrate + " was filtered out of the playback session"));
    }

    public AdaptiveVideoQualityTrack(EventBus eventBus, DeviceInformationProvider deviceInformationProvider, SourceProvider sourceProvider, ConfigService configService, PlayerEngine playerEngine, CodecPriorityTrackSelector codecPriorityTrackSelector, ja.r.b_2 trackSelectionComponent, Handler handler) {
        super(2, VideoQualityConstants.DEFAULT_QUALITY, eventBus, sourceProvider, configService, playerEngine, codecPriorityTrackSelector, trackSelectionComponent, handler);
        // start runs inside the constructor, so the selection override is already set on the track
        // selector when the object is handed out; the viewport cap is applied right after it.
        start();
        setMaxResolution(deviceInformationProvider.getDisplaySize().getWidth(), deviceInformationProvider.getDisplaySize().getHeight());
    }

    private void loadAdaptation() {
        // Reads the video adaptation from the player config held by rendererCapabilities. If it is
        // null, isTrackSelectionEnabled returns false.
        this.adaptation = this.rendererCapabilities.getPlayerConfig().getAdaptationConfig().getVideoAdaptation();
    }

    @Override
    public VideoQuality copyWithId(VideoQuality videoQuality, String str) {
        // Keeps id, bitrate, codec, frame rate and size, and replaces only the second field, which
        // holds the label that createQuality builds.
        return new VideoQuality(videoQuality.getId(), str, videoQuality.getBitrate(), videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(), videoQuality.getHeight());
    }

    @Override
    public String resolveLabel(String str) {
        // Requires onInit to have run: while adaptation is still null, this call throws a
        // NullPointerException.
        return this.adaptation.onVideoAdaptation(new VideoAdaptationData(str));
    }

    @Override
    public void onQualityChanging(VideoQuality videoQuality, VideoQuality videoQuality2) {
    }

    @Override
    public void emitQualityChanged(VideoQuality videoQuality, VideoQuality videoQuality2) {
        // The arguments are passed through in their given order, old quality first and new quality
        // second.
        this.eventBus.emit(new SourceEvent.VideoQualityChanged(videoQuality, videoQuality2));
    }

    @Override
    public boolean isSupportedMimeType(String str) {
        // This is a substring test, so any MIME type containing "video" passes. A null type
        // returns false.
        return str != null && str.contains("video");
    }

    @Override
    public void dispose() {
        // The selector passed in start is cleared first, so the track selector stops calling into
        // this object before the base dispose runs.
        this.trackSelector.setIndexSelector((IndexSelection.IndexSelector) null);
        super.dispose();
    }

    @Override
    public VideoQuality createQuality(Format format) {
        // Example label: width 1280, height 720 and bitrate 2500000 give "1280x720, 2500kbps". The
        // integer division truncates, so a bitrate of 999 shows as 0kbps.
        String str = format.width + "x" + format.height + ", " + (format.bitrate / 1000) + "kbps";
        String str2 = format.id;
        // A Format without an id gets a random one from the base class, so that id differs each
        // time the same format is converted.
        if (str2 == null) {
            str2 = AbstractQualitySelector.randomId();
        }
        return new VideoQuality(str2, str, format.bitrate, format.codecs, format.frameRate, format.width, format.height);
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        // Returns the quality last selected by this object, not a value read back from the player.
        return this.selectedQuality;
    }

    @Override
    public Format getFormatForSelection() {
        // The currently playing format comes straight from the ExoPlayer, so it may be null when
        // no video format is active.
        return this.exoPlayer.getVideoFormat();
    }

    @Override
    public boolean isTrackSelectionEnabled() {
        return this.adaptation != null;
    }

    @Override
    public void start() {
        // The index selector is set before the base start runs, which is the reverse of the order
        // in dispose.
        this.trackSelector.setIndexSelector(this.selectionOverride);
        super.start();
    }

    @Override
    public void onInit() {
        loadAdaptation();
    }
}
