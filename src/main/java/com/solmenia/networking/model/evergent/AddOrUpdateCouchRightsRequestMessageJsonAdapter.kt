/*
 * Reads and writes AddOrUpdateCouchRightsRequestMessage as JSON. deviceID is required and
 * non-null, while the three account fields may be absent and then take their declared defaults.
 * fromJson tracks the defaulted fields it saw in a bitmask and picks either the direct constructor
 * or the reflective defaults constructor, which is cached after its first lookup.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [AddOrUpdateCouchRightsRequestMessage].
 */
class AddOrUpdateCouchRightsRequestMessageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddOrUpdateCouchRightsRequestMessage>() {
    /**
     * The order of these names must match the 0 to 3 branches of fromJson, because selectName
     * returns the index into this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceID", "apiUser",
            "apiPassword", "channelPartnerID")

    /**
     * A single non-null String adapter handles all four fields, so each value read is checked for
     * null by hand in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deviceID")

    @Volatile
    private var cachedConstructor: Constructor<AddOrUpdateCouchRightsRequestMessage>? = null

    override fun toString(): String {
        return buildString(59) {
            append("GeneratedJsonAdapter(")
            append("AddOrUpdateCouchRightsRequestMessage)")
        }
    }

    /**
     * A null message throws instead of writing JSON null. All four string properties are non-null,
     * so every name is always written.
     */
    override fun toJson(writer: JsonWriter, value_: AddOrUpdateCouchRightsRequestMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.name("apiUser")
        stringAdapter.toJson(writer, value_.apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer, value_.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer, value_.channelPartnerID)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AddOrUpdateCouchRightsRequestMessage {
        var deviceID: String? = null
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        // Bits 1 to 3 mark apiUser, apiPassword and channelPartnerID and are cleared when each is
        // read; bit 0 for deviceID has no default and stays set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull here. An absent deviceID stays null
                    // and is rejected later by missingProperty on either construction path.
                    deviceID = stringAdapter.fromJson(reader)
                    if (deviceID == null) {
                        throw Util.unexpectedNull("deviceID", "deviceID", reader)
                    }
                }
                1 -> {
                    apiUser = stringAdapter.fromJson(reader)
                    if (apiUser == null) {
                        throw Util.unexpectedNull("apiUser", "apiUser", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    apiPassword = stringAdapter.fromJson(reader)
                    if (apiPassword == null) {
                        throw Util.unexpectedNull("apiPassword", "apiPassword", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    channelPartnerID = stringAdapter.fromJson(reader)
                    if (channelPartnerID == null) {
                        throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader)
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 minus 2, 4 and 8 is -15, so the direct constructor runs only when all three defaulted
        // fields appeared.
        return if (mask == -15) {
            // All parameters with defaults are set, invoke the constructor
            // directly
            AddOrUpdateCouchRightsRequestMessage(
                    deviceID = deviceID ?: throw Util.missingProperty("deviceID",
                            "deviceID", reader),
                    apiUser = apiUser as String,
                    apiPassword = apiPassword as String,
                    channelPartnerID = channelPartnerID as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddOrUpdateCouchRightsRequestMessage> =
                    this.cachedConstructor
                            ?: AddOrUpdateCouchRightsRequestMessage::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).apply {
                                // The constructor is cached after the first reflective lookup; the
                                // field is volatile, so a value stored on one thread is seen by
                                // others.
                                this@AddOrUpdateCouchRightsRequestMessageJsonAdapter.cachedConstructor =
                                        this
                            }
            // For example, {"deviceID":"d1","apiUser":"u"} leaves mask at -1 with only bit 1
            // cleared, which is -3, so apiPassword and channelPartnerID take their declared
            // defaults.
            localConstructor.newInstance(deviceID
                    ?: throw Util.missingProperty("deviceID", "deviceID", reader), apiUser,
                    apiPassword, channelPartnerID, mask, null)
        }
    }
}
