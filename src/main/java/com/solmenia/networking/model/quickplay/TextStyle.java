/*
 * Holds text styling read from JSON: six optional strings and an optional Long transparency. The
 * constructor parameters carry snake_case JSON names, except position and transparency, which keep
 * their own names. Every field may be null, so the constructor and copy accept anything, and
 * equals, hashCode and toString all treat null as an ordinary value. copy simply forwards the
 * given values to the constructor.
 */
package com.solmenia.networking.model.quickplay;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TextStyle {
    public final String fontSize;
    public final String fontStretch;
    public final String fontStyle;
    public final String fontWeight;
    public final String position;
    public final String textOverlay;
    /**
     * Boxed Long, so an absent transparency stays null instead of becoming 0.
     */
    public final Long transparency;

    public TextStyle(@Json(name = "font_size") String fontSize, @Json(name = "font_stretch") String fontStretch, @Json(name = "font_style") String fontStyle, @Json(name = "font_weight") String fontWeight, String position, @Json(name = "text_overlay") String textOverlay, Long transparency) {
        this.fontSize = fontSize;
        this.fontStretch = fontStretch;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.position = position;
        this.textOverlay = textOverlay;
        this.transparency = transparency;
    }

    public final TextStyle copy(@Json(name = "font_size") String fontSize, @Json(name = "font_stretch") String fontStretch, @Json(name = "font_style") String fontStyle, @Json(name = "font_weight") String fontWeight, String position, @Json(name = "text_overlay") String textOverlay, Long transparency) {
        return new TextStyle(fontSize, fontStretch, fontStyle, fontWeight, position, textOverlay, transparency);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        // Fields are compared in constructor order with null-aware equality, so two styles with
        // every field null are equal.
        if (!Intrinsics.areEqual(this.fontSize, textStyle.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontStretch, textStyle.fontStretch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontStyle, textStyle.fontStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, textStyle.fontWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, textStyle.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textOverlay, textStyle.textOverlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transparency, textStyle.transparency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, 0 for null, is folded in as running * 31 + hash in constructor order.
        // The running value is then multiplied by 31 once more before transparency is added. For
        // example, only fontSize set to a string hashing to 1 gives 1 * 31^6 = 887503681, and all
        // fields null gives 0.
        int hashCode = (((((((this.fontSize == null ? 0 : this.fontSize.hashCode()) * 31
                + (this.fontStretch == null ? 0 : this.fontStretch.hashCode())) * 31
                + (this.fontStyle == null ? 0 : this.fontStyle.hashCode())) * 31
                + (this.fontWeight == null ? 0 : this.fontWeight.hashCode())) * 31
                + (this.position == null ? 0 : this.position.hashCode())) * 31
                + (this.textOverlay == null ? 0 : this.textOverlay.hashCode())) * 31);
        Long transparency = this.transparency;
        // Long.hashCode combines the upper and lower 32 bits, so large transparency values still
        // change the result.
        return hashCode + (transparency != null ? transparency.hashCode() : 0);
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextStyle(fontSize=");
        builder.append(this.fontSize);
        builder.append(", fontStretch=");
        builder.append(this.fontStretch);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", textOverlay=");
        builder.append(this.textOverlay);
        builder.append(", transparency=");
        builder.append(this.transparency);
        builder.append(')');
        return builder.toString();

    }
}
