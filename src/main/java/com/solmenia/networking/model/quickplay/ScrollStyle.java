/*
 * Holds four optional string settings for scrolling: autoplay, direction, loop and type, each kept
 * as raw text with no parsing or validation. The constructor accepts nulls, and equals, hashCode
 * and toString all handle null as an ordinary value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ScrollStyle {
    public final String autoplay;
    public final String direction;
    public final String loop;
    public final String type;

    public ScrollStyle(String autoplay, String direction, String loop, String type) {
        this.autoplay = autoplay;
        this.direction = direction;
        this.loop = loop;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollStyle)) {
            return false;
        }
        ScrollStyle scrollStyle = (ScrollStyle) obj;
        return Intrinsics.areEqual(this.autoplay, scrollStyle.autoplay) && Intrinsics.areEqual(this.direction, scrollStyle.direction) && Intrinsics.areEqual(this.loop, scrollStyle.loop) && Intrinsics.areEqual(this.type, scrollStyle.type);
    }

    @Override
    public int hashCode() {
        String str = this.autoplay;
        // Each null field contributes 0 before the multiply. An all-null ScrollStyle therefore
        // hashes to ((0*31+0)*31+0)*31+0 = 0 and equals any other all-null instance.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.direction;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.loop;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.type;
        return result + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the word null, as in ScrollStyle(autoplay=null, direction=null,
        // loop=null, type=null).
        return "ScrollStyle(autoplay=" + this.autoplay + ", direction=" + this.direction + ", loop=" + this.loop + ", type=" + this.type + ')';
    }
}
