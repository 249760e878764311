package com.bitmovin.player.core.buffer2;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.player.core.metadata2.MetadataListener;

import ja.v_2;

import java.util.List;

import k8.d2_2;
import k8.o1_2;
import k8.p1_2;
import k8.q0_2;
import k8.v1;
import k8.y1_2;

import kotlin.Unit;

import o9.y_2;

/**
 * Operations the buffer code needs from the player. Listener, callback, analytics and metadata
 * registrations each come in add and remove pairs.
 */
public interface PlayerEngine {
    void prepare();

    void removeMediaSource(int index);

    void addMetadataListener(MetadataListener metadataListener);

    void setMediaSources(List<? extends y_2> mediaSources, boolean resetPosition);

    void addCallback(kotlin.jvm.functions.Function0<Unit> callback);

    void addAnalyticsListener(l8.b_2 analyticsListener);

    void addListener(p1_2.c_2 listener);

    void addMediaSource(int index, y_2 mediaSource);

    void removeMetadataListener(MetadataListener metadataListener);

    void removeCallback(kotlin.jvm.functions.Function0<Unit> callback);

    v1[] getRenderers();

    q0_2 getAudioFormat();

    long getBufferedPosition();

    long getCurrentPosition();

    d2_2 getCurrentTimeline();

    v_2 getCurrentTrackSelections();

    long getDuration();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    o1_2 getPlaybackParameters();

    int getPlaybackState();

    int getRendererCount();

    int getRendererType(int index);

    q0_2 getVideoFormat();

    boolean isCurrentWindowLive();

    void release();

    void removeAnalyticsListener(l8.b_2 analyticsListener);

    void removeListener(p1_2.c_2 listener);

    /**
     * There are two seek forms: this one names the target window by index, and the one below gives
     * only a position in milliseconds.
     */
    void seekTo(int windowIndex, long positionMs);

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(o1_2 playbackParameters);

    void setSeekParameters(y1_2 seekParameters);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float volume);

    void stop();
}
