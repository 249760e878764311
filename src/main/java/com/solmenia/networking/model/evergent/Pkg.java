/*
 * Wraps a single PkgMsg as the JSON object {"pkgMsg": ...}. Equality, hashing and printing
 * delegate to that inner value.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Pkg {
    public final PkgMsg pkgMsg;

    public Pkg(PkgMsg pkgMsg) {
        this.pkgMsg = pkgMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pkg)) {
            return false;
        }
        return Intrinsics.areEqual(this.pkgMsg, ((Pkg) obj).pkgMsg);
    }

    @Override
    public final int hashCode() {
        // Relies on pkgMsg being non-null, which holds for every instance PkgJsonAdapter returns.
        return this.pkgMsg.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Pkg(pkgMsg=").append(this.pkgMsg).append(')').toString();
    }
}
