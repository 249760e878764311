/*
 * Holds the values of one IMA ad break configuration behind read-only getters. The item-based
 * constructor gives each config a new random id and takes the position and replace duration from
 * the item's ad. It makes the current source the main tag, turns the later sources into fallback
 * tags, and leaves skippableAfter null.
 */
package com.bitmovin.player.core.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public class ScheduledAdBreakConfig implements ImaAdBreakConfig {

    @Nullable
    private Double skippableAfter;
    @Nullable
    private Double replaceContentDuration;
    @NonNull
    private AdTag tag;
    @NonNull
    private AdTag[] fallbackTags;
    @NonNull
    private String id;
    @NonNull
    private String position;

    public ScheduledAdBreakConfig(ScheduledAdItem item, AdTagType defaultTagType) {
        // Each call generates a fresh random UUID rather than deriving the id from the item, so
        // configs built from the same item get different ids.
        this(UUID.randomUUID().toString(),
                item.getAdItem().getPosition(),
                null,
                AdTagUtils.toAdTag(item.getAdItem().getSources()[item.getCurrentSourceIndex()], defaultTagType),
                AdTagUtils.toAdTags(item),
                item.getAdItem().getReplaceContentDuration());
    }

    /**
     * The four non-null parameters are checked before any assignment. skippableAfter and
     * replaceContentDuration may be null.
     */
    public ScheduledAdBreakConfig(@NonNull String id, @NonNull String position,
               @Nullable Double skippableAfter,
               @NonNull AdTag tag,
               @NonNull AdTag[] fallbackTags,
               @Nullable Double replaceContentDuration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        this.id = id;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override
    @NonNull
    public AdTag[] getFallbackTags() {
        return fallbackTags;
    }

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public String getPosition() {
        return position;
    }

    @Override
    @Nullable
    public Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    @Nullable
    public Double getSkippableAfter() {
        return skippableAfter;
    }

    @Override
    @NonNull
    public AdTag getTag() {
        return tag;
    }
}
