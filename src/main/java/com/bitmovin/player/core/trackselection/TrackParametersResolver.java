package com.bitmovin.player.core.trackselection;

import ja.n_2;
import ja.t_2;

import o9.x_2;

/**
 * Returns the parameters to use for one period. It may return baseParameters unchanged.
 */
public interface TrackParametersResolver {
    n_2.c_2 resolve(n_2.c_2 baseParameters, String sourceId, x_2 mediaPeriodId, t_2.a_2 mappedTrackInfo);
}
