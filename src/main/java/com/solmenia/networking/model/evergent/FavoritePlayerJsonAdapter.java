/*
 * Reads and writes FavoritePlayer as a JSON object with optional string members "playerName" and
 * "playerId". fromJson records which members it saw in a bit mask. When both are present it calls
 * the two-argument constructor. Otherwise it uses reflection to call the Kotlin constructor that
 * takes the mask and fills in defaults for members still marked absent. That reflective
 * constructor is looked up on first need and cached.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlayerJsonAdapter extends JsonAdapter<FavoritePlayer> {
    public final JsonReader.Options options = JsonReader.Options.of("playerName", "playerId");
    /**
     * Holds the cached reflective constructor. The field is volatile, so a value stored by one
     * thread is seen by others; concurrent first calls may each look it up and store the same
     * constructor.
     */
    public volatile Constructor<FavoritePlayer> constructorRef;
    public final JsonAdapter<String> stringAdapter;

    public FavoritePlayerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "playerName");
    }

    @Override
    public FavoritePlayer fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every bit starts set, meaning "use the default". Reading a member clears its bit:
            // bit 0 for playerName, bit 1 for playerId.
            int i = -1;
            String playerName = null;
            String playerId = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A JSON null is accepted here and stored as null, unlike the required
                        // members in the other adapters.
                        playerName = this.stringAdapter.fromJson(reader);
                        i &= -2;
                    } else if (selectName == 1) {
                        playerId = this.stringAdapter.fromJson(reader);
                        i &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // With both bits cleared the mask is -1 & -2 & -3 = -4. With only playerName present
            // the mask is -2, bit 1 stays set and this shortcut is skipped.
            if (i == -4) {
                return new FavoritePlayer(playerName, playerId);
            }
            Constructor<FavoritePlayer> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FavoritePlayer.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "FavoritePlayer::class.ja\u2026his.constructorRef = it }");
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            FavoritePlayer newInstance = constructor.newInstance(playerName, playerId, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows reflection and constructor failures unchanged, so checked exceptions escape
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FavoritePlayer value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("playerName");
        this.stringAdapter.toJson(writer, value.getPlayerName());
        writer.name("playerId");
        this.stringAdapter.toJson(writer, value.getPlayerId());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FavoritePlayer)";
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
