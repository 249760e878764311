/*
 * Value key for cached DRM session managers, made of a scheme UUID, an optional license URL and
 * the keep-alive flag. equals and hashCode both cover all three fields, so configs with equal
 * values map to the same cache entry.
 */
package com.bitmovin.player.core.drm;

import java.util.UUID;

final class DrmConfigKey {
    private final UUID uuid;
    private final String licenseUrl;
    private final boolean shouldKeepDrmSessionsAlive;

    @Override
    public String toString() {
        return "DrmConfigKey(uuid=" + this.uuid + ", licenseUrl=" + this.licenseUrl + ", shouldKeepDrmSessionsAlive=" + this.shouldKeepDrmSessionsAlive + ')';
    }

    public DrmConfigKey(UUID uuid, String licenseUrl, boolean shouldKeepDrmSessionsAlive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (31 * uuid hash + URL hash) + flag. A null URL adds 0, and keys that
        // differ only in the flag differ by exactly 1.
        int result = this.uuid.hashCode();
        result = result * 31 + (this.licenseUrl == null ? 0 : this.licenseUrl.hashCode());
        result = result * 31 + (this.shouldKeepDrmSessionsAlive ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrmConfigKey)) {
            return false;
        } else {
            DrmConfigKey it = (DrmConfigKey) other;
            // Intrinsics.areEqual treats two null URLs as equal, so keys without a URL can still
            // match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, it.uuid)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.licenseUrl, it.licenseUrl)) {
                return false;
            } else {
                return this.shouldKeepDrmSessionsAlive == it.shouldKeepDrmSessionsAlive;
            }
        }
    }
}
