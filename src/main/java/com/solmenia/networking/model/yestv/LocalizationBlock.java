/*
 * Immutable value holding an integer version and a fileURL string, which
 * LocalizationBlockJsonAdapter reads from and writes to JSON. Equality and hashing use both
 * fields.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalizationBlock {
    public final int version;
    public final String fileURL;

    @Override
    public final String toString() {
        return new StringBuilder("LocalizationBlock(version=").append(version).append(", fileURL=").append(fileURL).append(')').toString();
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

    @Override
    public final int hashCode() {
        // Combines the fields as version*31 plus the fileURL hash, so version 2 gives 62 plus the
        // string's hash. fileURL must be non-null here, which the adapter's checks ensure for
        // values it reads.
        int result = Integer.hashCode(version) * 31;
        return fileURL.hashCode() + result;
    }
}
