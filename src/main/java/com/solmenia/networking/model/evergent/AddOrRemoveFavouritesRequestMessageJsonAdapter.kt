/*
 * Converts AddOrRemoveFavouritesRequestMessage to and from JSON with Moshi. toJson writes all ten
 * properties in a fixed order. fromJson reads fields in any order, skips unknown names, and
 * records in a bitmask which defaulted parameters were present. When every defaulted field was
 * seen, it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, so absent fields take their declared defaults. That constructor
 * is looked up once and cached.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddOrRemoveFavouritesRequestMessageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddOrRemoveFavouritesRequestMessage>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the 0 to 9
     * branches in fromJson; reordering one side alone sends values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favouriteType",
            "favoritePlayersToAdd", "favoritePlayersToRemove", "favoriteTeamsToAdd",
            "favoriteTeamsToRemove", "notificationTagsToAdd", "notificationTagsToRemove",
            "apiUser", "apiPassword", "channelPartnerID")

    /**
     * This adapter has a nullable type because favouriteType is String?, so a JSON null for it is
     * stored as null without an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "favouriteType")

    /**
     * One adapter serves both player lists, and the string-list adapter below likewise serves all
     * four string lists.
     */
    private val nullableListOfFavoritePlayerAdapter:
            JsonAdapter<List<FavoritePlayer>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            FavoritePlayer::class.java), emptySet(), "favoritePlayersToAdd")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "favoriteTeamsToAdd")

    /**
     * Although this adapter is typed non-null, it can still return null for a JSON null, which is
     * why fromJson checks every value it reads for apiUser, apiPassword and channelPartnerID.
     */
    private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "apiUser")

    /**
     * The field is volatile so that a constructor cached on one thread is seen by others; if two
     * first calls race, each looks up and stores an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<AddOrRemoveFavouritesRequestMessage>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("AddOrRemoveFavouritesRequestMessage)")
        }
    }

    /**
     * A null message throws here; callers that need null must wrap the adapter with nullSafe().
     * Null properties go through the writer's null handling, so a Moshi JsonWriter drops the name
     * and the null unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: AddOrRemoveFavouritesRequestMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favouriteType")
        stringAdapter.toJson(writer, value_.favouriteType)
        writer.name("favoritePlayersToAdd")
        nullableListOfFavoritePlayerAdapter.toJson(writer, value_.favoritePlayersToAdd)
        writer.name("favoritePlayersToRemove")
        nullableListOfFavoritePlayerAdapter.toJson(writer, value_.favoritePlayersToRemove)
        writer.name("favoriteTeamsToAdd")
        nullableListOfStringAdapter.toJson(writer, value_.favoriteTeamsToAdd)
        writer.name("favoriteTeamsToRemove")
        nullableListOfStringAdapter.toJson(writer, value_.favoriteTeamsToRemove)
        writer.name("notificationTagsToAdd")
        nullableListOfStringAdapter.toJson(writer, value_.notificationTagsToAdd)
        writer.name("notificationTagsToRemove")
        nullableListOfStringAdapter.toJson(writer, value_.notificationTagsToRemove)
        writer.name("apiUser")
        stringAdapter1.toJson(writer, value_.apiUser)
        writer.name("apiPassword")
        stringAdapter1.toJson(writer, value_.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter1.toJson(writer, value_.channelPartnerID)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AddOrRemoveFavouritesRequestMessage {
        var favouriteType: String? = null
        var favoritePlayersToAdd: List<FavoritePlayer>? = null
        var favoritePlayersToRemove: List<FavoritePlayer>? = null
        var favoriteTeamsToAdd: List<String>? = null
        var favoriteTeamsToRemove: List<String>? = null
        var notificationTagsToAdd: List<String>? = null
        var notificationTagsToRemove: List<String>? = null
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        // All 32 bits start set. Bits 1 to 9 stand for the nine defaulted parameters in
        // declaration order and are cleared when their field is read. Bit 0, for favouriteType, is
        // never cleared because that parameter has no default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null and an absent key both leave favouriteType null, and
                // neither touches the mask.
                0 -> favouriteType = stringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null still clears the bit, so the property is set to null
                    // directly rather than through its default; the result is the same null either
                    // way.
                    favoritePlayersToAdd = nullableListOfFavoritePlayerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    favoritePlayersToRemove = nullableListOfFavoritePlayerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    favoriteTeamsToAdd = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    favoriteTeamsToRemove = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    notificationTagsToAdd = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    notificationTagsToRemove = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    apiUser = stringAdapter1.fromJson(reader)
                    // A JSON null for a non-null field throws a JsonDataException that names the
                    // field and the reader's path, instead of letting null reach the constructor.
                    if (apiUser == null) {
                        throw Util.unexpectedNull("apiUser", "apiUser", reader)
                    }
                    mask = mask and 128.inv()
                }
                8 -> {
                    apiPassword = stringAdapter1.fromJson(reader)
                    if (apiPassword == null) {
                        throw Util.unexpectedNull("apiPassword", "apiPassword", reader)
                    }
                    mask = mask and 256.inv()
                }
                9 -> {
                    channelPartnerID = stringAdapter1.fromJson(reader)
                    if (channelPartnerID == null) {
                        throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader)
                    }
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 9 removes 2+4+...+512 = 1022 from -1, leaving -1023. So this branch
        // runs only when all nine defaulted fields appeared; the casts are then safe, because each
        // of the three strings passed its null check.
        return if (mask == -1023) {
            // All parameters with defaults are set, invoke the constructor
            // directly
            AddOrRemoveFavouritesRequestMessage(
                favouriteType = favouriteType,
                favoritePlayersToAdd = favoritePlayersToAdd,
                favoritePlayersToRemove = favoritePlayersToRemove,
                favoriteTeamsToAdd = favoriteTeamsToAdd,
                favoriteTeamsToRemove = favoriteTeamsToRemove,
                notificationTagsToAdd = notificationTagsToAdd,
                notificationTagsToRemove = notificationTagsToRemove,
                apiUser = apiUser as String,
                apiPassword = apiPassword as String,
                channelPartnerID = channelPartnerID as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddOrRemoveFavouritesRequestMessage> =
                    this.cachedConstructor
                            ?: AddOrRemoveFavouritesRequestMessage::class.java.getDeclaredConstructor(String::class.java,
                                    List::class.java,
                                    List::class.java,
                                    List::class.java,
                                    List::class.java,
                                    List::class.java,
                                    List::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).apply {
                                // The constructor lookup is stored for reuse, so reflection
                                // searches the declared constructors only on the first call that
                                // needs defaults.
                                this@AddOrRemoveFavouritesRequestMessageJsonAdapter.cachedConstructor =
                                        this
                            }
            // In the synthetic constructor, a set bit in mask means "use the declared default".
            // The trailing null fills the DefaultConstructorMarker parameter. For example,
            // {"favouriteType":"x","apiUser":"u"} clears only bit 7, giving mask -129; the lists
            // become null, and apiPassword and channelPartnerID take their default strings.
            localConstructor.newInstance(favouriteType, favoritePlayersToAdd, favoritePlayersToRemove,
                    favoriteTeamsToAdd, favoriteTeamsToRemove, notificationTagsToAdd,
                    notificationTagsToRemove, apiUser, apiPassword, channelPartnerID, mask, null)
        }
    }
}
