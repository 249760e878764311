/*
 * Sums the absolute width and height differences, so 1920x1080 versus 1280x720 gives 640 + 360 =
 * 1000.
 */
package com.bitmovin.player.core.util;

public final class ResolutionKt {
    public static final int manhattanDistance(Resolution resolution, Resolution resolution2) {
        return Math.abs(resolution.getWidth() - resolution2.getWidth()) + Math.abs(resolution.getHeight() - resolution2.getHeight());
    }
}
