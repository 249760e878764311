/*
 * Converts ad sources into ad tags. A single source becomes a tag with its own tag string and
 * either the given tag type or a default derived from the source type. For a scheduled item, the
 * sources that follow its current source become an array of tags.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTagUtils {
    @NotNull
    public static final AdTag toAdTag(@NotNull AdSource $this$toAdTag, @Nullable AdTagType tagType) {
        return buildAdTag($this$toAdTag, tagType);
    }

    /**
     * Bit 0 of the mask marks tagType as omitted, and it is then forced to null so the source-type
     * default applies. The last argument is ignored.
     */
    public static AdTag toAdTagWithDefault(AdSource adSource, AdTagType tagType, int i, Object obj) {
        if ((i & 1) != 0) {
            tagType = null;
        }
        return toAdTag(adSource, tagType);
    }

    private static final AdTagType defaultTagType(AdSourceType $this$defaultTagType) {
        // Each of the three listed source types maps to Unknown. Any other value throws.
        switch ($this$defaultTagType) {
            case Unknown:
            case Ima:
            case Progressive:
                return AdTagType.Unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static final AdTag[] toAdTags(@NotNull ScheduledAdItem $this$toAdTags) {
        return buildAdTags($this$toAdTags);
    }

    private static final AdTag buildAdTag(AdSource $this$buildAdTag, AdTagType tagType) {
        return new AdTag($this$buildAdTag.getTag(), tagType != null ? tagType : defaultTagType($this$buildAdTag.getType()));
    }

    // The sources after the current one serve as fallback tags.
    private static final AdTag[] buildAdTags(ScheduledAdItem $this$buildAdTags) {
        // The count is the number of sources minus the current index minus one, so takeLast keeps
        // the entries after the current one. With 4 sources at index 1 the count is 2, giving the
        // sources at indices 2 and 3. At the last index the count is 0 and the array is empty.
        Iterable source = kotlin.collections.ArraysKt.takeLast(
                $this$buildAdTags.getAdItem().getSources(),
                ($this$buildAdTags.getSourceCount() - $this$buildAdTags.getCurrentSourceIndex()) - 1
        );

        Collection tags = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object adSource : source) {
            // Mask 1 marks the tag type as omitted, so each tag's type comes from its own source
            // type.
            tags.add(toAdTagWithDefault((AdSource) adSource, null, 1, null));
        }
        return (AdTag[]) ((List) tags).toArray(new AdTag[0]);
    }
}
