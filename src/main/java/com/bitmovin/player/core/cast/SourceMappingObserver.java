/*
 * Delegate that stores the tracker's source-to-item-id map and, after each assignment, runs
 * whatever callback the tracker holds at that moment.
 */
package com.bitmovin.player.core.cast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Notifies the tracker's listener whenever the source mapping changes.
public final class SourceMappingObserver extends ObservableProperty {
    public final CastSourceTracker tracker;

    public SourceMappingObserver(Object initialValue, CastSourceTracker tracker) {
        super(initialValue);
        this.tracker = tracker;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Read fresh on each change, so a newer whenReady callback replaces an older one; old and
        // new values are not compared, so assigning an equal map still notifies.
        Function0<Unit> onMappingChanged = this.tracker.getOnMappingChanged$bitmovin_player_core_release();
        if (onMappingChanged != null) {
            onMappingChanged.invoke();
        }
    }
}
