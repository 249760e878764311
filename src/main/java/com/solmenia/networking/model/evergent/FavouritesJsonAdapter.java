/*
 * Reads and writes Favourites as a JSON object with array members "favoriteTeams",
 * "notificationTags" and "favoritePlayers". One List<String> adapter serves the first two members.
 * A List<FavoritePlayer> adapter handles the third and passes each element to Moshi's adapter for
 * FavoritePlayer. No member is required: fromJson leaves absent ones null and never throws for a
 * missing key.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesJsonAdapter extends JsonAdapter<Favourites> {
    public final JsonReader.Options options = JsonReader.Options.of("favoriteTeams", "notificationTags", "favoritePlayers");
    public final JsonAdapter<List<FavoritePlayer>> favoritePlayerListAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;

    public FavouritesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        // The member name given here only labels error messages; the same adapter is also used for
        // notificationTags.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "favoriteTeams");
        this.favoritePlayerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavoritePlayer.class), emptySet, "favoritePlayers");
    }

    @Override
    public Favourites fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        List<String> list2 = null;
        List<FavoritePlayer> list3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // A JSON null and an absent key both leave the list null, so callers
                            // cannot tell the two apart.
                            list3 = this.favoritePlayerListAdapter.fromJson(reader);
                        }
                    } else {
                        list2 = this.stringListAdapter.fromJson(reader);
                    }
                } else {
                    list = this.stringListAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} yields Favourites(null, null, null).
        return new Favourites(list, list2, list3);
    }

    @Override
    public void toJson(JsonWriter writer, Favourites value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("favoriteTeams");
        this.stringListAdapter.toJson(writer, value.favoriteTeams);
        writer.name("notificationTags");
        this.stringListAdapter.toJson(writer, value.notificationTags);
        writer.name("favoritePlayers");
        this.favoritePlayerListAdapter.toJson(writer, value.favoritePlayers);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(Favourites)";
    }
}
