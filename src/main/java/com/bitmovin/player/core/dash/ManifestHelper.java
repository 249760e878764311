/*
 * Rebuilds a DashManifest with a different UtcTimingElement, carrying over every other top-level
 * field. The caller gets a new manifest object while the original stays referenced as it was.
 */
package com.bitmovin.player.core.dash;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;

public final class ManifestHelper {
    // Creates a copy of the manifest with the given UTC timing element.
    public static com.google.android.exoplayer2.source.dash.manifest.DashManifest withUtcTiming(com.google.android.exoplayer2.source.dash.manifest.DashManifest manifest, UtcTimingElement utcTiming) {
        // The new list holds the same Period objects as the source, so both manifests share their
        // periods.
        ArrayList<com.google.android.exoplayer2.source.dash.manifest.Period> newPeriods = new ArrayList<>();

        for (int i = 0; i < manifest.getPeriodCount(); i++) {
            // Copy period by shallow copy
            com.google.android.exoplayer2.source.dash.manifest.Period newPeriod = manifest.getPeriod(i);
            newPeriods.add(newPeriod);
        }

        // Arguments follow the constructor's positional order; utcTiming takes the place of the
        // manifest's own timing element.
        return new com.google.android.exoplayer2.source.dash.manifest.DashManifest(
                manifest.availabilityStartTimeMs,
                manifest.durationMs,
                manifest.minBufferTimeMs,
                manifest.dynamic,
                manifest.minUpdatePeriodMs,
                manifest.timeShiftBufferDepthMs,
                manifest.suggestedPresentationDelayMs,
                manifest.publishTimeMs,
                manifest.programInformation,
                utcTiming,
                manifest.serviceDescription,
                manifest.location,
                newPeriods);
    }
}
