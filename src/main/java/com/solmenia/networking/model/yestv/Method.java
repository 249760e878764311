/*
 * Mutable record of five public, nullable fields: id, index, logo, platform and appNameIdentifier.
 * MethodJsonAdapter fills it from JSON without requiring any key, so any field may be null. equals
 * compares every field with the null-safe areEqual, and hashCode counts a null field as 0.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Method {
    /**
     * The fields are public and non-final, so assigning one changes later equals and hashCode
     * results.
     */
    public String id;
    public Integer index;
    public String logo;
    public String platform;
    public String appNameIdentifier;

    @Override
    public final String toString() {
        return new StringBuilder("Method(id=").append(id).append(", index=").append(index).append(", logo=").append(logo)
                .append(", platform=").append(platform).append(", appNameIdentifier=").append(appNameIdentifier).append(')').toString();
    }

    public Method(String id, Integer index, String logo, String platform, String appNameIdentifier) {
        this.id = id;
        this.index = index;
        this.logo = logo;
        this.platform = platform;
        this.appNameIdentifier = appNameIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Method)) {
            return false;
        }
        Method method = (Method) o;
        if (!Intrinsics.areEqual(id, method.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, method.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, method.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, method.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(appNameIdentifier, method.appNameIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with a multiplier of 31, counting null as 0.
        // For example, index 1 with every other field null gives ((1*31)*31)*31 = 29791.
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Integer index = this.index;
        result = (result + (index == null ? 0 : index.hashCode())) * 31;
        String logo = this.logo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        String platform = this.platform;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        String appNameIdentifier = this.appNameIdentifier;
        return result + (appNameIdentifier != null ? appNameIdentifier.hashCode() : 0);
    }
}
