package com.bitmovin.player.core.buffer2;

import java.util.Objects;

import k8.w0_2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemExtensionsKt {
    /**
     * Throws NullPointerException when the item has no local configuration or its tag is not a
     * String; never returns null.
     */
    public static final String getSourceId(w0_2 mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");
        w0_2.g_2 localConfiguration = mediaItem.i;
        String str = null;
        Object tag = localConfiguration != null ? localConfiguration.g : null;
        if (tag instanceof String) {
            str = (String) tag;
        }
        Objects.requireNonNull(str, "MediaItem has no source ID attached as a tag");
        return str;
    }
}
