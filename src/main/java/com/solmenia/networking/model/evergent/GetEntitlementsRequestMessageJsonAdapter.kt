/*
 * Reads and writes GetEntitlementsRequestMessage as a JSON object with apiUser, apiPassword and
 * channelPartnerID, passing every value through one Moshi String adapter. Because all three
 * properties have defaults, any subset of keys deserializes, including none. fromJson clears a
 * mask bit for each key it reads, and only a fully populated object uses the direct constructor.
 * Partial objects go through the defaults-aware constructor, which is found by reflection once and
 * kept in constructorRef.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GetEntitlementsRequestMessageJsonAdapter(moshi: Moshi) : JsonAdapter<GetEntitlementsRequestMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("apiUser", "apiPassword", "channelPartnerID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiUser")
    @Volatile
    private var constructorRef: Constructor<GetEntitlementsRequestMessage>? = null
    override fun toJson(writer: JsonWriter, value: GetEntitlementsRequestMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiUser")
        stringAdapter.toJson(writer, value.apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer, value.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer, value.channelPartnerID)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): GetEntitlementsRequestMessage {
        reader.beginObject()
        // Bits left set mark fields that were not read, so their defaults apply.
        var mask = -1
        var apiUser: String? = null; var apiPass: String? = null; var chId: String? = null
        while (reader.hasNext()) {
            // The index follows the order of options. A key repeated in the JSON overwrites the
            // earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    apiUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUser", "apiUser", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    apiPass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiPassword", "apiPassword", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    chId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // skipName and skipValue must both run, so that the reader moves past the
                    // whole unknown entry before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when bits 0 to 2 are all cleared, turning -1 into -8, are the non-null casts
        // guaranteed.
        if (mask == -8) {
            return GetEntitlementsRequestMessage(apiUser as String, apiPass as String, chId as String)
        }
        val localConstructor = this.constructorRef ?: GetEntitlementsRequestMessage::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Example: an empty object {} keeps mask at -1, so all three properties come from their
        // defaults and the three null arguments are ignored.
        return localConstructor.newInstance(apiUser, apiPass, chId, mask, /* DefaultConstructorMarker */ null)
    }
    override fun toString() = "GeneratedJsonAdapter(GetEntitlementsRequestMessage)"
}
