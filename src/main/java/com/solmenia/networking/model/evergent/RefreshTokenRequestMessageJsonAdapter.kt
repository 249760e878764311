/*
 * Maps a JSON object with the keys refreshToken, apiUser, apiPassword and channelPartnerID to and
 * from a RefreshTokenRequestMessage through Moshi. fromJson reads each key with one shared String
 * adapter. It tracks the three defaulted credential fields in a bit mask, while refreshToken is
 * required and tracked only by being non-null. After the object ends, a missing refreshToken
 * throws on either construction path. The direct constructor is used when all three defaulted keys
 * appeared, and the cached reflective default-argument constructor is used otherwise. toJson
 * writes all four fields in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RefreshTokenRequestMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenRequestMessage>() {
    /**
     * Indices follow this order: 0 for refreshToken, then 1 to 3 for the three credential keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refreshToken", "apiUser", "apiPassword", "channelPartnerID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "refreshToken"
    )

    /**
     * Holds the reflective constructor after its first lookup so later partial objects skip the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RefreshTokenRequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTokenRequestMessage"})"

    override fun fromJson(reader: JsonReader): RefreshTokenRequestMessage {
        var refreshToken: String? = null
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // refreshToken has no default, so it clears no bit and bit 0 of the mask always
                // stays set; a JSON null still throws unexpectedNull.
                0 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "refreshToken", "refreshToken", reader
                    )
                1 -> {
                    apiUser = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiUser", "apiUser", reader
                        )
                    // Bits 2, 4 and 8 follow the parameter positions 1 to 3, matching the layout
                    // the synthetic constructor expects.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    apiPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiPassword", "apiPassword", reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    channelPartnerID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "channelPartnerID", "channelPartnerID", reader
                        )
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 4 and 8 from -1 leaves -15, in which only bit 0 is set for the
        // non-defaulted refreshToken. A payload with only refreshToken keeps mask0 at -1 and goes
        // to reflection.
        if (mask0 == -15) {
            // All parameters with defaults are set, invoke the constructor directly
            return RefreshTokenRequestMessage(
                refreshToken = refreshToken ?: throw Util.missingProperty(
                    "refreshToken", "refreshToken", reader
                ),
                apiUser = apiUser as String,
                apiPassword = apiPassword as String,
                channelPartnerID = channelPartnerID as String
            )
        } else {
            // The signature lists four strings, then the int mask, then the marker; parameters
            // whose bit is set take their defaults, and the bit for refreshToken has no effect
            // because it has no default.
            val localConstructor: Constructor<RefreshTokenRequestMessage> = this.constructorRef
                ?: RefreshTokenRequestMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The missing-property check runs before the reflective call, so an absent
            // refreshToken fails with a named-property error rather than inside the constructor.
            return localConstructor.newInstance(
                refreshToken ?: throw Util.missingProperty(
                    "refreshToken", "refreshToken", reader
                ),
                apiUser, apiPassword, channelPartnerID, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Each field is written unconditionally, so the output always carries all four keys, including
     * default credentials.
     */
    override fun toJson(writer: JsonWriter, value: RefreshTokenRequestMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("apiUser")
        stringAdapter.toJson(writer, value.apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer, value.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer, value.channelPartnerID)
        writer.endObject()
    }
}
