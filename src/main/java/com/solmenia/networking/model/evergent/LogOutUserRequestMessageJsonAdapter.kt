/*
 * Maps a JSON object with the keys apiUser, apiPassword and channelPartnerID to and from a
 * LogOutUserRequestMessage through Moshi. fromJson reads every known key with one shared String
 * adapter and clears a bit in a mask for each key it reads. If all three keys were read, it calls
 * the constructor directly. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so absent keys take their declared defaults. That constructor is looked up on first
 * need and cached in a field, and toJson writes the three fields back in a fixed order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class LogOutUserRequestMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogOutUserRequestMessage>() {
    /**
     * The order here sets the indices selectName returns: 0 for apiUser, 1 for apiPassword and 2
     * for channelPartnerID, while any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apiUser", "apiPassword", "channelPartnerID"
    )

    /**
     * All three properties are non-null strings, so this one adapter reads and writes every field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "apiUser"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads that
     * race may each look it up, and both get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LogOutUserRequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LogOutUserRequestMessage"})"

    override fun fromJson(reader: JsonReader): LogOutUserRequestMessage {
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // because only an absent key leaves the mask bit set.
                    apiUser = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiUser", "apiUser", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    apiPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiPassword", "apiPassword", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    channelPartnerID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "channelPartnerID", "channelPartnerID", reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with every bit set, and reading all three keys clears bits 1, 2 and
        // 4, giving -8. If channelPartnerID is absent, mask0 is -4 and the reflective path runs
        // instead.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return LogOutUserRequestMessage(
                apiUser = apiUser as String,
                apiPassword = apiPassword as String,
                channelPartnerID = channelPartnerID as String
            )
        } else {
            // The synthetic constructor takes the three strings, then the int mask, then the
            // marker; each parameter whose bit is still set gets its declared default, and the
            // null passed for a missing key is ignored.
            val localConstructor: Constructor<LogOutUserRequestMessage> = this.constructorRef
                ?: LogOutUserRequestMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                apiUser, apiPassword, channelPartnerID, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LogOutUserRequestMessage?) {
        // A null value is rejected here, so nullable values need the nullSafe wrapper named in the
        // message.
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
}
