/*
 * Wraps a single social-login type string so Moshi can read it from JSON or write it back.
 * SocialLoginTypeJsonAdapter treats the value as required. The constructor itself accepts null,
 * and equals and hashCode both handle a null value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SocialLoginType {

    public SocialLoginType(
            final String socialLoginType
    ) {
        this.socialLoginType = socialLoginType;
    }

    /**
     * Final and set once by the constructor. Under the JSON key of the same name it is never null
     * after parsing, because the adapter rejects null there.
     */
    public final String socialLoginType;

    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("SocialLoginType(socialLoginType=");
        builder.append(socialLoginType);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Starts at 0 and adds the string's hash, so the result is just that hash, or 0 when the value
     * is null.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + (socialLoginType == null ? 0 : socialLoginType.hashCode());
        return value;
    }

    /**
     * Two instances are equal when their strings are equal or both are null, because
     * Intrinsics.areEqual is null-safe.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialLoginType)) {
            return false;
        }
        if (!Intrinsics.areEqual(socialLoginType, ((SocialLoginType) other).socialLoginType)) {
            return false;
        }
        return true;
    }
}
