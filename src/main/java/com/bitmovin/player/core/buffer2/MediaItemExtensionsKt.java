/*
 * Reads the source ID a MediaItem carries as the tag of its local configuration. A missing
 * configuration, a null tag or a non-String tag each end in a NullPointerException with the
 * message below.
 */
package com.bitmovin.player.core.buffer2;

import java.util.Objects;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemExtensionsKt {
    public static final String getSourceId(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "<this>");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        String str = null;
        Object tag = localConfiguration != null ? localConfiguration.tag : null;
        if (tag instanceof String) {
            str = (String) tag;
        }
        Objects.requireNonNull(str, "MediaItem has no source ID attached as a tag");
        return str;
    }
}
