/*
 * Converts GetCouchRightsRequestMessage to and from a JSON object of four strings through a single
 * Moshi String adapter. fromJson reads names in any order and clears a mask bit for each defaulted
 * field it sees. After the object closes, it calls the data class constructor directly, or, if
 * some defaulted field was absent, calls the cached reflective constructor with the mask so that
 * those fields take their declared defaults. deviceID has no default, so its absence throws
 * instead.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GetCouchRightsRequestMessageJsonAdapter(moshi: Moshi) : JsonAdapter<GetCouchRightsRequestMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceID", "apiUser", "apiPassword", "channelPartnerID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceID")
    @Volatile
    private var constructorRef: Constructor<GetCouchRightsRequestMessage>? = null
    override fun toJson(writer: JsonWriter, value: GetCouchRightsRequestMessage?) {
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
    override fun fromJson(reader: JsonReader): GetCouchRightsRequestMessage {
        reader.beginObject()
        // Bits left set mark fields that were not read, so their defaults apply.
        var mask = -1
        var deviceID: String? = null; var apiUser: String? = null; var apiPassword: String? = null; var chId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // deviceID has no default, so its bit 0 is never cleared. A JSON null here throws
                // at once, while a missing key is caught only after endObject.
                0 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "deviceID", reader)
                1 -> {
                    apiUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUser", "apiUser", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    apiPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiPassword", "apiPassword", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared, meaning all three defaulted fields were read.
        // Bit 0 stays set whatever happens to deviceID.
        if (mask == -15) {
            return GetCouchRightsRequestMessage(
                deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
                apiUser as String,
                apiPassword as String,
                chId as String
            )
        }
        // The lookup happens once per adapter. constructorRef is volatile, so other threads see
        // the cached value.
        val localConstructor = this.constructorRef ?: GetCouchRightsRequestMessage::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Example: {"deviceID":"d","apiUser":"u"} leaves mask at -3, so apiPassword and
        // channelPartnerID get their declared defaults. The null locals passed for them are not
        // used.
        return localConstructor.newInstance(
            deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
            apiUser,
            apiPassword,
            chId,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }
    override fun toString() = "GeneratedJsonAdapter(GetCouchRightsRequestMessage)"
}
