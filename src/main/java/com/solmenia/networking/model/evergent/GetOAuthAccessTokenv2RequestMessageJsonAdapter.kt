/*
 * Reads and writes GetOAuthAccessTokenv2RequestMessage as a JSON object with Moshi. fromJson walks
 * the object once, matches each name to an index through options, keeps the value in a local and
 * clears that parameter's bit in mask0. After the loop the mask picks the path: if every defaulted
 * property was present, the Kotlin constructor is called directly; otherwise the synthetic
 * defaults constructor is found by reflection, cached in CONSTRUCTOR, and fills in defaults for
 * the bits still set. toJson writes all twelve properties in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GetOAuthAccessTokenv2RequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOAuthAccessTokenv2RequestMessage>() {
    /**
     * The position of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so reordering names means renumbering the branches; names not listed
     * come back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contactUserName", "contactPassword",
            "sessionExpiryPeriod", "deviceMessage",
            "socialLoginType", "socialLoginID","socialLoginToken","spAccountID","cpCustomerID",
            "apiUser", "apiPassword", "channelPartnerID",
        )

    /**
     * Typed nullable so the eight optional String properties can carry null in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contactUserName")

    private val deviceMessageAdapter: JsonAdapter<DeviceMessage> =
        moshi.adapter(DeviceMessage::class.java, emptySet(), "deviceMessage")

    /**
     * The same String lookup, typed non-null for the three defaulted properties; fromJson still
     * checks each result and rejects a JSON null.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apiUser")

    @Volatile
    private var CONSTRUCTOR: Constructor<GetOAuthAccessTokenv2RequestMessage>? = null

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GetOAuthAccessTokenv2RequestMessage)"

    /**
     * Absent deviceMessage ends in a missingProperty error; JSON null for deviceMessage, apiUser,
     * apiPassword or channelPartnerID ends in unexpectedNull, while the eight optional strings
     * accept null.
     */
    override fun fromJson(reader: JsonReader): GetOAuthAccessTokenv2RequestMessage {
        // nullable defaults
        var contactUserName: String? = null
        var contactPassword: String? = null
        var sessionExpiryPeriod: String? = null
        var deviceMessage: DeviceMessage? = null
        var socialLoginType: String? = null
        var socialLoginID: String? = null
        var socialLoginToken: String? = null
        var spAccountID: String? = null
        var cpCustomerID: String? = null

        // one bit per defaulted parameter, cleared once the value was read
        var mask0 = -1

        // non-null properties
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contactUserName = stringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, so bit 0 is contactUserName; an
                    // explicit JSON null still clears the bit, and the property gets null rather
                    // than its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contactPassword = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sessionExpiryPeriod = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // deviceMessage has no default, so no bit is cleared here; bit 3 therefore stays
                // set and is part of the value compared after the loop.
                3 -> deviceMessage = deviceMessageAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "deviceMessage",
                        "deviceMessage",
                        reader
                    )
                }
                4 -> {
                    socialLoginType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    socialLoginID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    socialLoginToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    spAccountID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cpCustomerID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // A JSON null here is rejected instead of falling back to the default; only a
                    // missing name leaves the default in place.
                    apiUser = nonNullStringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "apiUser",
                            "apiUser",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    apiPassword = nonNullStringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "apiPassword",
                            "apiPassword",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    channelPartnerID = nonNullStringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "channelPartnerID",
                            "channelPartnerID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next property,
                    // so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked value: mask0 starts at 0xffffffff, and when all eleven defaulted names appear,
        // bits 0-2 and 4-11 are cleared, leaving bit 3 and bits 12-31, which is 0xfffff008. A
        // missing apiUser keeps bit 9 and gives 0xfffff208, which takes the else branch.
        if (mask0 == 0xfffff008.toInt()) {
            // On this branch every non-null local was assigned, so the as String casts cannot
            // fail; deviceMessage is still checked because the mask does not track it.
            return GetOAuthAccessTokenv2RequestMessage(
                contactUserName,
                contactPassword,
                sessionExpiryPeriod,
                deviceMessage = deviceMessage ?: run {
                    throw Util.missingProperty(
                        "deviceMessage",
                        "deviceMessage",
                        reader
                    )
                },
                socialLoginType,
                socialLoginID,
                socialLoginToken,
                spAccountID,
                cpCustomerID,
                apiUser as String,
                apiPassword as String,
                channelPartnerID as String,
            )
        } else {
            // The signature is the twelve property types, then the Int mask, then the
            // DefaultConstructorMarker class: the shape Kotlin gives the synthetic constructor for
            // default arguments. Adding or removing a property means changing this list to match.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = CONSTRUCTOR ?: GetOAuthAccessTokenv2RequestMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                DeviceMessage::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { CONSTRUCTOR = it }
            // Locals for absent properties go in as null, and the constructor replaces each one
            // whose mask bit is set with its default; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                contactUserName,
                contactPassword,
                sessionExpiryPeriod,
                deviceMessage ?: run {
                    throw Util.missingProperty(
                        "deviceMessage",
                        "deviceMessage",
                        reader
                    )
                },
                socialLoginType,
                socialLoginID,
                socialLoginToken,
                spAccountID,
                cpCustomerID,
                apiUser,
                apiPassword,
                channelPartnerID,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetOAuthAccessTokenv2RequestMessage?) {
        // A null root is refused; call sites that may hold null have to wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whatever its value, and the null optional strings are handed to
        // stringAdapter like any other value.
        writer.beginObject()
        writer.name("contactUserName")
        stringAdapter.toJson(writer, value.contactUserName)
        writer.name("contactPassword")
        stringAdapter.toJson(writer, value.contactPassword)
        writer.name("sessionExpiryPeriod")
        stringAdapter.toJson(writer, value.sessionExpiryPeriod)
        writer.name("deviceMessage")
        deviceMessageAdapter.toJson(writer, value.deviceMessage)
        writer.name("socialLoginType")
        stringAdapter.toJson(writer, value.socialLoginType)
        writer.name("socialLoginID")
        stringAdapter.toJson(writer, value.socialLoginID)
        writer.name("socialLoginToken")
        stringAdapter.toJson(writer, value.socialLoginToken)
        writer.name("spAccountID")
        stringAdapter.toJson(writer, value.spAccountID)
        writer.name("cpCustomerID")
        stringAdapter.toJson(writer, value.cpCustomerID)
        writer.name("apiUser")
        nonNullStringAdapter.toJson(writer, value.apiUser)
        writer.name("apiPassword")
        nonNullStringAdapter.toJson(writer, value.apiPassword)
        writer.name("channelPartnerID")
        nonNullStringAdapter.toJson(writer, value.channelPartnerID)
        writer.endObject()
    }
}
