/*
 * Immutable AdConfig that holds only an optional replace-content duration, with equality and hash
 * based on that value.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAdConfig implements AdConfig {
    private final Double replaceContentDuration;

    public DefaultAdConfig(Double d) {
        this.replaceContentDuration = d;
    }

    @Override // com.bitmovin.player.api.advertising.AdConfig
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultAdConfig)) {
            return false;
        }
        // Null-safe comparison, so two configs that both have a null duration are equal.
        return Intrinsics.areEqual(this.replaceContentDuration, ((DefaultAdConfig) other).replaceContentDuration);
    }

    public int hashCode() {
        Double d = this.replaceContentDuration;
        // A null duration hashes to 0, the same as Double 0.0; equals still tells them apart.
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }

    public String toString() {
        return "DefaultAdConfig(replaceContentDuration=" + this.replaceContentDuration + ')';
    }
}
