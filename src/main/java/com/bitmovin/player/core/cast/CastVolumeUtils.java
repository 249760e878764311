package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import java.util.Objects;

public final class CastVolumeUtils {
    /**
     * Returns the session volume as a percentage (0 while the session is not connected). For
     * example, 0.5 is scaled to 50.0 before roundToInt turns it into an int.
     */
    private static final int readVolumePercent(CastSession castSession) {
        // A null session throws NullPointerException here.
        Objects.requireNonNull(castSession);
        double volume = castSession.getVolume();
        return kotlin.math.MathKt.roundToInt(volume * 100);
    }

    public static final int getVolumePercent(CastSession castSession) {
        return readVolumePercent(castSession);
    }
}
