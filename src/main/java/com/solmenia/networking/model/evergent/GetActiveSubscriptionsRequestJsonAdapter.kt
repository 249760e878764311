/*
 * Reads and writes GetActiveSubscriptionsRequest as a JSON object through Moshi. fromJson clears
 * bits 0x1, 0x2 and 0x4 of mask0 as apiUser, apiPassword and channelPartnerID arrive. It then
 * builds directly when all three came, or through the cached default-arguments constructor
 * otherwise. toJson always writes all three keys.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetActiveSubscriptionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetActiveSubscriptionsRequest>() {
    /**
     * Each name's index is its branch number in fromJson and the bit position cleared for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiUser", "apiPassword",
        "channelPartnerID")

    /**
     * One non-null String adapter serves all three fields, so an explicit JSON null throws rather
     * than falling back to a default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "apiUser")

    @Volatile
    private var constructorRef: Constructor<GetActiveSubscriptionsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetActiveSubscriptionsRequest)"

    override fun fromJson(reader: JsonReader): GetActiveSubscriptionsRequest? {
        reader.beginObject()

        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiUser = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiUser", "apiUser", reader))
                    .also { mask0 = mask0 and 0x1.inv() }
                1 -> apiPassword = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiPassword", "apiPassword", reader))
                    .also { mask0 = mask0 and 0x2.inv() }
                2 -> channelPartnerID = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader))
                    .also { mask0 = mask0 and 0x4.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 7.inv() is 0xFFFFFFF8, the mask with only bits 0–2 cleared, meaning all three keys were
        // present and the casts cannot fail.
        if (mask0 == 7.inv()) {

            return GetActiveSubscriptionsRequest(
                apiUser as String,
                apiPassword as String,
                channelPartnerID as String
            )
        }

        // Example: an object holding only apiUser leaves mask0 at 0xFFFFFFFE. This constructor
        // then keeps that apiUser and fills apiPassword and channelPartnerID with their defaults.
        @Suppress
        val localConstructor: Constructor<GetActiveSubscriptionsRequest> = this.constructorRef
            ?: GetActiveSubscriptionsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            apiUser,
            apiPassword,
            channelPartnerID,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value; wrapping with nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetActiveSubscriptionsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("apiUser")
        stringAdapter.toJson(writer, value_ .apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer, value_ .apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer, value_ .channelPartnerID)
        writer.endObject()
    }
}
