/*
 * Stores, per renderer index, the last period id reported for that renderer.
 */
package com.bitmovin.player.core.readingperiod;

import java.util.HashMap;

import l8.b1_2;

import o9.y_2;

public final class ReadingPeriodMap implements b1_2 {
    private final HashMap<Integer, y_2.b_2> periodIdsByRenderer = new HashMap<>();

    @Override // l8.b1_2
    public y_2.b_2 getReadingPeriodIdForRenderer(int rendererIndex) {
        // Returns null for an index that was never updated. It also returns null when null was
        // stored, since HashMap accepts null values.
        return this.periodIdsByRenderer.get(Integer.valueOf(rendererIndex));
    }

    @Override // l8.b1_2
    public void updateReadingPeriodIdForRenderer(int rendererIndex, y_2.b_2 periodId) {
        this.periodIdsByRenderer.put(Integer.valueOf(rendererIndex), periodId);
    }
}
