package com.solmenia.networking.model.scores;

import yi.j0_2;
import yi.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps event status strings to and from EventStatus.
 */
public final class EventStatusTypeAdapter {
    @o_2
    private final EventStatus fromJson(String value) {
        EventStatus.Companion.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        
        EventStatus[] statuses = EventStatus.values();
        int count = statuses.length;

        EventStatus it = null;
        for (int i = 0; i < count; ++i) {
            EventStatus candidate = statuses[i];
            if (Intrinsics.areEqual(candidate.getValue(), value)) {
                it = candidate;
                break;
            }
        }
        
        // Unknown status values fall back to FINAL
        if (it == null) {
            it = EventStatus.FINAL;
        }

        return it;
    }

    @j0_2
    private final String toJson(EventStatus value) {
        return value.getValue();
    }
}
