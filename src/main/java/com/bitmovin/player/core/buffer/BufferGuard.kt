package com.bitmovin.player.core.buffer

/** Whether the buffer allows live latency catch-up (playing faster than real time) now. */
interface BufferGuard {
    val isReady: Boolean
}
