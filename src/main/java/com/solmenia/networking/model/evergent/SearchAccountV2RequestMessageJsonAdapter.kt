/*
 * Converts SearchAccountV2RequestMessage to and from a JSON object with Moshi. toJson writes all
 * six keys in a fixed order. fromJson reads keys in any order and skips unknown ones. Because
 * every constructor parameter has a default, it clears one mask bit for each of the six keys it
 * sees. If every bit was cleared it uses the primary constructor; otherwise it uses the synthetic
 * defaults constructor, found by reflection once and cached in constructorRef.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "SpellCheckingInspection", "LocalVariableNamingConvention", "RedundantExplicitType", "PrivatePropertyName", "unused", "UNREACHABLE_CODE", "NAME_SHADOWING")
class SearchAccountV2RequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAccountV2RequestMessage>() {
    /**
     * The position in this list is what selectName returns, so it must match the when branches in
     * fromJson, from 0 for apiUser to 5 for spAccountID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiUser", "apiPassword",
            "channelPartnerID", "cpCustomerID", "email", "spAccountID")

    /**
     * Used only for the three non-null credentials; a JSON null read through it yields null, and
     * fromJson rejects that.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "apiUser")

    /**
     * One adapter is shared by cpCustomerID, email and spAccountID, which all accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cpCustomerID")

    @Volatile
    private var constructorRef: Constructor<SearchAccountV2RequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchAccountV2RequestMessage)"

    override fun toJson(writer: JsonWriter, value: SearchAccountV2RequestMessage?) {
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

        // These three may be null; whether the writer emits the null or drops the key depends on
        // its serializeNulls setting.
        writer.name("cpCustomerID")
        nullableStringAdapter.toJson(writer, value.cpCustomerID)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("spAccountID")
        nullableStringAdapter.toJson(writer, value.spAccountID)

        writer.endObject()
    }

    /**
     * A repeated key overwrites the earlier value, since each branch reassigns its local.
     */
    override fun fromJson(reader: JsonReader): SearchAccountV2RequestMessage {
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        var cpCustomerID: String? = null
        var email: String? = null
        var spAccountID: String? = null

        // Set bits mark parameters left to their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a credential throws a JsonDataException naming the field;
                    // the default is not used.
                    apiUser = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiUser", "apiUser", reader)

                    // Bits 0, 1 and 2 mark apiUser, apiPassword and channelPartnerID as supplied,
                    // following their parameter positions.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    apiPassword = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiPassword", "apiPassword", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    channelPartnerID = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("channelPartnerID", "channelPartnerID",
                                    reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cpCustomerID = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 3, so null is passed on as given. An
                    // absent key leaves the bit set and the default, also null, is used, so both
                    // cases produce null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    spAccountID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with its name, so the next selectName starts
                    // on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All six keys present clears bits 0 to 5, giving 0xffffffc0. A body with only apiUser and
        // email gives -1 & 0xfffffffe & 0xffffffef = 0xffffffee, so the defaults constructor fills
        // the four set-bit parameters from their defaults. The trailing null fills the marker
        // parameter.
        return if (mask0 == 0xffffffc0.toInt()) {
            SearchAccountV2RequestMessage(
                    apiUser = apiUser!!,
                    apiPassword = apiPassword!!,
                    channelPartnerID = channelPartnerID!!,
                    cpCustomerID = cpCustomerID,
                    email = email,
                    spAccountID = spAccountID
            )
        } else {
            (this.constructorRef ?: SearchAccountV2RequestMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            .newInstance(apiUser, apiPassword, channelPartnerID, cpCustomerID, email, spAccountID,
                    mask0, null)
        }
    }

    
}
