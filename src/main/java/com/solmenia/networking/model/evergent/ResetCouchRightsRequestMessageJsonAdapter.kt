/*
 * Maps a JSON object with the keys deviceID, apiUser, apiPassword and channelPartnerID to and from
 * a ResetCouchRightsRequestMessage through Moshi. fromJson reads each key through one shared
 * String adapter and clears a mask bit only for the three defaulted credential fields. deviceID,
 * which has no default, is checked after the object closes and throws if absent. A complete
 * payload goes straight to the constructor. A partial one goes through the cached reflective
 * default-argument constructor, which fills the missing credentials. toJson writes all four fields
 * in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResetCouchRightsRequestMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetCouchRightsRequestMessage>() {
    /**
     * selectName returns 0 for deviceID, then 1 to 3 for the credentials, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceID", "apiUser", "apiPassword", "channelPartnerID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "deviceID"
    )

    /**
     * Volatile publishes the cached constructor across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResetCouchRightsRequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ResetCouchRightsRequestMessage"})"

    override fun fromJson(reader: JsonReader): ResetCouchRightsRequestMessage {
        var deviceID: String? = null
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // deviceID clears no mask bit because it has no default; an explicit null still
                // throws unexpectedNull.
                0 -> deviceID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceID", "deviceID", reader
                    )
                1 -> {
                    apiUser = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiUser", "apiUser", reader
                        )
                    // Each bit matches a parameter position: bit 2 for position 1 here, and bits 4
                    // and 8 for the next two.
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
        // -1 with bits 2, 4 and 8 cleared is -15. If apiPassword is absent, mask0 is -11, bit 4
        // stays set, and the constructor supplies its default.
        if (mask0 == -15) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResetCouchRightsRequestMessage(
                deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
                apiUser = apiUser as String,
                apiPassword = apiPassword as String,
                channelPartnerID = channelPartnerID as String
            )
        } else {
            // The five-slot lookup must mirror the four string parameters, then the int mask, then
            // the marker, in that order.
            val localConstructor: Constructor<ResetCouchRightsRequestMessage> = this.constructorRef
                ?: ResetCouchRightsRequestMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // An absent deviceID throws missingProperty here before reflection runs, so the
            // constructor never receives a null for it.
            return localConstructor.newInstance(
                deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
                apiUser, apiPassword, channelPartnerID, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResetCouchRightsRequestMessage?) {
        // Only non-null values are written; callers serialising nullable values must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceID")
        stringAdapter.toJson(writer, value.deviceID)
        writer.name("apiUser")
        stringAdapter.toJson(writer, value.apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer, value.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer, value.channelPartnerID)
        writer.endObject()
    }
}
