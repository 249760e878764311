/*
 * Immutable value with a required name and two optional strings, link and defaultLink;
 * PortraitTabJsonAdapter guarantees that name is non-null, while the other two may be null.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PortraitTab {
    public final String name;
    public final String link;
    public final String defaultLink;

    @Override
    public final String toString() {
        return "PortraitTab(name=" + name + ", link=" + link + ", defaultLink=" + defaultLink + ')';
    }

    public PortraitTab(String name, String link, String defaultLink) {
        this.name = name;
        this.link = link;
        this.defaultLink = defaultLink;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PortraitTab)) return false;
        PortraitTab that = (PortraitTab) o;
        // areEqual treats two nulls as equal, so two tabs whose link fields are both null match on
        // that field.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(link, that.link)) return false;
        if (!Intrinsics.areEqual(defaultLink, that.defaultLink)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name's hashCode is taken directly, so name must be non-null, while a null link or
        // defaultLink adds 0. For example, with both null the result is 31 * 31 * name.hashCode().
        int result = name.hashCode();
        result = 31 * result + (link == null ? 0 : link.hashCode());
        result = 31 * result + (defaultLink == null ? 0 : defaultLink.hashCode());
        return result;
    }
}
