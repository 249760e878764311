/*
 * Wraps the base class k_2 with seconds-based setters for its buffer thresholds, converting each
 * value through secToUs and usToSec so the inherited fields stay in microseconds, and adds a
 * loading switch. shouldContinueLoading checks that switch before the base decision, so loading of
 * the stream can stop while every threshold stays unchanged.
 */
package com.bitmovin.player.core.buffer2

import com.bitmovin.player.core.util.secToUs
import com.bitmovin.player.core.util.usToSec

import k8.k_2

import la.o_2

internal open class BufferLoadControl : k_2(
    o_2(),
    50_000,
    50_000,
    BUFFER_FOR_PLAYBACK_MS,
    BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
    -1,
    true,
    0,
    false,
) {
    companion object {
        private const val BUFFER_FOR_PLAYBACK_MS = 2_500
        private const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5_000
    }

    // "loading enabled" or not is used to suppress the loading of the stream without pausing
    // the playhead.
    private var loadingEnabled = true

    /**
     * Nothing reloads or resets here; the new value only matters at the next shouldContinueLoading
     * call.
     */
    fun setLoadingEnabled(isEnabled: Boolean) {
        loadingEnabled = isEnabled
    }

    var backBufferDuration: Double
        get() = usToSec(backBufferDurationUs)
        set(value) {
            backBufferDurationUs = secToUs(value)
        }

    var maxBuffer: Double
        get() = usToSec(maxBufferUs)
        set(value) {
            maxBufferUs = secToUs(value)
        }

    fun setBufferForPlayback(value: Double) {
        bufferForPlaybackUs = secToUs(value)
    }

    fun setBufferForPlaybackAfterRebuffer(value: Double) {
        bufferForPlaybackAfterRebufferUs = secToUs(value)
    }

    fun setMinBuffer(value: Double) {
        minBufferUs = secToUs(value)
    }

    override fun reset(resetAllocator: Boolean) {
        super.reset(resetAllocator)
    }

    /**
     * When loadingEnabled is false the && short-circuits, so the base method is never called and
     * false comes back whatever is buffered, even with 0 µs buffered.
     */
    override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        return loadingEnabled && super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
    }

}
