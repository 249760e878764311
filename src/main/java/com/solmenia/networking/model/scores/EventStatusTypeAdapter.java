/*
 * Moshi adapter methods that read an event status from its JSON string and write it back as that
 * string, mapping any unrecognised string to a fixed status.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import kotlin.jvm.internal.Intrinsics;

public final class EventStatusTypeAdapter {
    /**
     * Scans all statuses for the first whose value equals the input exactly; a null input throws
     * in checkNotNullParameter before the scan.
     */
    @FromJson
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

    /**
     * An unrecognised string that was read as FINAL is written back as FINAL's own value, not as
     * the original text.
     */
    @ToJson
    private final String toJson(EventStatus value) {
        return value.getValue();
    }
}
