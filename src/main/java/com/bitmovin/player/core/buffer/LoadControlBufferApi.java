/*
 * Reports how many seconds of audio or video one source has buffered ahead of and behind the
 * playhead, each paired with a limit from the load control. getLevel picks the direction. The
 * direction method then picks the audio or video range from the source store, and a helper
 * computes the distance to the playhead. Both distances are clamped at zero, and a missing range
 * edge also gives zero. While another source is active the playhead counts as 0, so the forward
 * level equals the raw buffer end and the backward level collapses to 0.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.buffer2.BufferLoadControl;
import com.bitmovin.player.core.state.SourceStore;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class LoadControlBufferApi implements BufferLevelProvider {
    private final BufferLoadControl loadControl;
    private final SourceStore store;
    private final String sourceId;

    public LoadControlBufferApi(String sourceId, SourceStore sourceStore, BufferLoadControl bufferLoadControl) {
        this.sourceId = sourceId;
        this.store = sourceStore;
        this.loadControl = bufferLoadControl;
    }

    /**
     * Seconds behind the playhead, computed as position minus buffer start. At position 30 with
     * start 12 this gives 18; with start 35 it gives -5, which is clamped to 0. A null start means
     * nothing is buffered and gives 0.
     */
    private final double getBackwardBuffer(Double d) {
        if (d == null) {
            return 0.0d;
        }
        double doubleValue = getPlaybackPosition() - d.doubleValue();
        if (doubleValue < 0.0d) {
            return 0.0d;
        }
        return doubleValue;
    }

    private final BufferLevel getBackwardLevel(MediaType mediaType) {
        BufferInfo bufferInfo;
        // Only Video and Audio have buffer ranges here; any other media type throws
        // NoWhenBranchMatchedException.
        switch (mediaType) {
            case Video:
                bufferInfo = getVideoBuffer();
                break;
            case Audio:
                bufferInfo = getAudioBuffer();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The second value comes from the load control's back-buffer duration, not from the store,
        // so it does not depend on what is buffered.
        return new BufferLevel(getBackwardBuffer(bufferInfo.getStart()), this.loadControl.getBackBufferDuration(), mediaType, BufferType.BackwardDuration);
    }

    private final BufferInfo getAudioBuffer() {
        return this.store.getBufferState().getAudioBufferInfo().getValue();
    }

    // The position only counts while this source is the one being played.
    private final double getPlaybackPosition() {
        return !isActiveSource() ? 0.0d : this.store.getPlaybackState().getPlayheadPosition().getValue().doubleValue();
    }

    /**
     * Seconds ahead of the playhead, computed as buffer end minus position. End 45 at position 30
     * gives 15. Once the playhead has passed the end the negative result is clamped to 0, and a
     * null end gives 0.
     */
    private final double getForwardBuffer(Double d) {
        if (d == null) {
            return 0.0d;
        }
        double doubleValue = d.doubleValue() - getPlaybackPosition();
        if (doubleValue < 0.0d) {
            return 0.0d;
        }
        return doubleValue;
    }

    private final BufferLevel getForwardLevel(MediaType mediaType) {
        BufferInfo bufferInfo;
        switch (mediaType) {
            case Video:
                bufferInfo = getVideoBuffer();
                break;
            case Audio:
                bufferInfo = getAudioBuffer();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The forward reading is paired with the load control's maximum buffer.
        return new BufferLevel(getForwardBuffer(bufferInfo.getEnd()), this.loadControl.getMaxBuffer(), mediaType, BufferType.ForwardDuration);
    }

    private final BufferInfo getVideoBuffer() {
        return this.store.getBufferState().getVideoBufferInfo().getValue();
    }

    /**
     * Objects.equals keeps a null active source id from throwing; a null id only matches a null
     * sourceId.
     */
    private final boolean isActiveSource() {
        return Objects.equals(this.store.getPlaybackState().getActiveSourceId().getValue(), this.sourceId);
    }

    @Override
    public BufferLevel getLevel(BufferType bufferType, MediaType mediaType) {
        // The dispatch is on direction first and media type second; a buffer type outside these
        // two throws instead of returning a default level.
        switch (bufferType) {
            case ForwardDuration:
                return getForwardLevel(mediaType);
            case BackwardDuration:
                return getBackwardLevel(mediaType);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
