package com.bitmovin.player.core.cast;

import java.util.Objects;

public final class CastVolumeUtils {
    /**
     * Returns the session volume as a percentage. The volume is read only when client is non-null
     * and client.p() is true; otherwise it is 0. For example, 0.5 is scaled to 50.0 before
     * a0.e_2.u turns it into an int.
     */
    private static final int readVolumePercent(qb.d_2 castSession) {
        // A null session throws NullPointerException here.
        Objects.requireNonNull(castSession);
        cc.q_2.e("Must be called from the main thread.");
        pb.q0_2 client = castSession.i;
        double volume;
        if (client != null && client.p()) {
            client.j();
            volume = client.v;
        } else {
            volume = 0.0;
        }
        return a0.e_2.u(volume * 100);
    }

    public static final int getVolumePercent(qb.d_2 castSession) {
        return readVolumePercent(castSession);
    }
}
