/*
 * Declares the operations of a player engine: building and changing its list of media sources,
 * preparing, seeking, starting and pausing, volume, speed, seek parameters and video output. It
 * also reads position, duration, timeline, track selections, formats and renderers. Four kinds of
 * observer are registered through add and remove pairs: Player.Listener, AnalyticsListener,
 * MetadataListener and plain callbacks.
 */
package com.bitmovin.player.core.buffer2;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.player.core.metadata2.MetadataListener;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SeekParameters;

import kotlin.Unit;

import com.google.android.exoplayer2.source.MediaSource;

public interface PlayerEngine {
    void prepare();

    void removeMediaSource(int index);

    void addMetadataListener(MetadataListener metadataListener);

    void setMediaSources(List<? extends MediaSource> mediaSources, boolean resetPosition);

    /**
     * Callbacks are Kotlin Function0 values returning Unit, so they take no arguments and receive
     * no event data.
     */
    void addCallback(kotlin.jvm.functions.Function0<Unit> callback);

    void addAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener);

    void addListener(Player.Listener listener);

    void addMediaSource(int index, MediaSource mediaSource);

    void removeMetadataListener(MetadataListener metadataListener);

    void removeCallback(kotlin.jvm.functions.Function0<Unit> callback);

    Renderer[] getRenderers();

    Format getAudioFormat();

    long getBufferedPosition();

    long getCurrentPosition();

    Timeline getCurrentTimeline();

    TrackSelectionArray getCurrentTrackSelections();

    long getDuration();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    PlaybackParameters getPlaybackParameters();

    int getPlaybackState();

    int getRendererCount();

    /**
     * Takes a renderer index; getRendererCount gives how many renderers there are and getRenderers
     * the array itself.
     */
    int getRendererType(int index);

    Format getVideoFormat();

    boolean isCurrentWindowLive();

    void release();

    void removeAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener);

    void removeListener(Player.Listener listener);

    /**
     * Unlike seekTo(long) below, this overload also takes a window index; the parameter name marks
     * the position as milliseconds in both.
     */
    void seekTo(int windowIndex, long positionMs);

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setSeekParameters(SeekParameters seekParameters);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float volume);

    void stop();
}
