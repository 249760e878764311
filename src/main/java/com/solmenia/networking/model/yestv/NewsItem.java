/*
 * Immutable pair of a nullable Integer teamId and a nullable rss string, filled by
 * NewsItemJsonAdapter. Equality and hashing accept nulls in both fields.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NewsItem {
    public final Integer teamId;
    public final String rss;

    @Override
    public final String toString() {
        return new StringBuilder("NewsItem(teamId=").append(teamId).append(", rss=").append(rss).append(')').toString();
    }

    public NewsItem(Integer teamId, String rss) {
        this.teamId = teamId;
        this.rss = rss;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsItem)) {
            return false;
        }
        NewsItem item = (NewsItem) o;
        // areEqual treats two nulls as equal, so items that both lack a teamId are told apart by
        // rss alone.
        if (!Intrinsics.areEqual(teamId, item.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(rss, item.rss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0; for example teamId 5 with rss null hashes to 5*31 + 0 = 155.
        int result = (teamId == null ? 0 : teamId.hashCode()) * 31;
        return result + (rss != null ? rss.hashCode() : 0);
    }
}
