package com.solmenia.networking.model.yestv;

import android.support.v4.media.c_2;

import androidx.activity.result.d_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair read from JSON. Its adapter rejects a null or missing version or fileURL, so
 * instances read from JSON always hold both.
 */
@JsonClass(generateAdapter = true)
public final class LocalizationBlock {
    public final int version;
    public final String fileURL;

    @Override
    public final String toString() {
        return d_2.b(c_2.c("LocalizationBlock(version=").append(version).append(", fileURL="), fileURL, ')');
    }

    public LocalizationBlock(int version, String fileURL) {
        this.version = version;
        this.fileURL = fileURL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizationBlock)) {
            return false;
        }
        LocalizationBlock block = (LocalizationBlock) o;
        if (version != block.version) {
            return false;
        }
        if (!Intrinsics.areEqual(fileURL, block.fileURL)) {
            return false;
        }
        return true;
    }

    /**
     * Assumes fileURL is non-null. Example: version 2 and fileURL "a" give 2 * 31 + 97 = 159.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(version) * 31;
        return fileURL.hashCode() + result;
    }
}
