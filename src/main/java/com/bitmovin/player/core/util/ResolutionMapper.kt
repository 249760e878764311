package com.bitmovin.player.core.util

import android.graphics.Point

object ResolutionMapper {
    /** A display size in pixels as a [Resolution]. */
    @JvmStatic
    fun toResolution(size: Point): Resolution = Resolution(size.x, size.y)
}
