package com.bitmovin.player.core.deficiency

import android.media.MediaCodec

/** Finds the error that tells what went wrong in an engine error. */
object ErrorMapper {
    /** The MediaCodec.CryptoException in [error]'s cause chain (a DRM failure), else [error] itself. */
    @JvmStatic
    fun mapError(error: Throwable): Throwable =
        generateSequence(error) { it.cause }.firstOrNull { it is MediaCodec.CryptoException } ?: error
}
