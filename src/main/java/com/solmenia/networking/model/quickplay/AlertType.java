/*
 * Maps each alert type to a fixed string tag, and maps a tag back to its alert type through the
 * Companion lookup, which scans every constant for an exact tag match.
 */
package com.solmenia.networking.model.quickplay;

import kotlin.jvm.internal.Intrinsics;

public enum AlertType {
    TEAM_NEWS("TEAM-NEWS"),
    GAME_ALERTS("GAME-ALERTS"),
    NEWSLETTER("NEWSLETTER");

    public static final AlertType.Lookup Companion = new AlertType.Lookup();
    private final String tag;

    private AlertType(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public static final class Lookup {
        /**
         * Matching is exact and case-sensitive via areEqual, so "TEAM-NEWS" yields TEAM_NEWS while
         * "team-news" or any unlisted tag yields null; a null argument throws in
         * checkNotNullParameter before the scan starts.
         */
        public final AlertType fromTag(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            AlertType[] types = AlertType.values();
            int count = types.length;

            for(int i = 0; i < count; ++i) {
                AlertType type = types[i];
                if (Intrinsics.areEqual(type.getTag(), value)) {
                    return type;
                }
            }

            return null;
        }
    }
}
