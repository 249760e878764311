/*
 * Moshi annotation-based adapter that stores Gender as a JSON integer, mapping through
 * Gender.fromValue and getValue.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class GenderAdapter {
    @FromJson
    private Gender fromJson(int value) {
        return Gender.Companion.fromValue(value);
    }

    @ToJson
    private int toJson(Gender value) {
        return value.getValue();
    }
}
