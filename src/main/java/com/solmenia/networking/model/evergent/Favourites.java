/*
 * Holds a user's favourite teams, notification tags and favourite players, any of which may be
 * null, with value equality and hashing across all three lists.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Favourites {
    public final List<String> favoriteTeams;
    public final List<String> notificationTags;
    public final List<FavoritePlayer> favoritePlayers;

    public Favourites(List<String> favoriteTeams, List<String> notificationTags, List<FavoritePlayer> favoritePlayers) {
        this.favoriteTeams = favoriteTeams;
        this.notificationTags = notificationTags;
        this.favoritePlayers = favoritePlayers;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Favourites(favoriteTeams=");
        sb.append(this.favoriteTeams);
        sb.append(", notificationTags=");
        sb.append(this.notificationTags);
        sb.append(", favoritePlayers=");
        sb.append(this.favoritePlayers);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favourites)) {
            return false;
        }
        Favourites obj2 = (Favourites) obj;
        // Lists compare element by element in order, so the same teams in another order make two
        // instances unequal.
        if (!Intrinsics.areEqual(this.favoriteTeams, obj2.favoriteTeams) || !Intrinsics.areEqual(this.notificationTags, obj2.notificationTags) || !Intrinsics.areEqual(this.favoritePlayers, obj2.favoritePlayers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the list hashes as ((teams × 31) + tags) × 31 + players, counting a null list as
        // 0. With an empty team list (hash 1) and the other two null, the result is 31 × 31 = 961.
        List<String> list = this.favoriteTeams;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<String> list2 = this.notificationTags;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<FavoritePlayer> list3 = this.favoritePlayers;
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode2 + i;
    }
}
