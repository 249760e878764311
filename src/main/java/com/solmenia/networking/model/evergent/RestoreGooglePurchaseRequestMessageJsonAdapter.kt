/*
 * Converts RestoreGooglePurchaseRequestMessage to and from a JSON object with Moshi, using
 * delegate adapters built once from the Moshi instance passed in. toJson writes the five keys in a
 * fixed order. fromJson accepts the keys in any order and skips unknown ones. It also keeps a
 * bitmask of which of the three defaulted credential strings appeared. If all three appeared it
 * calls the primary constructor; otherwise it calls the synthetic defaults constructor, which it
 * looks up by reflection the first time and caches in constructorRef.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "SpellCheckingInspection", "LocalVariableNamingConvention", "RedundantExplicitType", "PrivatePropertyName", "unused", "UNREACHABLE_CODE", "NAME_SHADOWING")
class RestoreGooglePurchaseRequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestoreGooglePurchaseRequestMessage>() {
    /**
     * selectName returns a position in this list, so this order must match the when branches in
     * fromJson: 0 is apiUser and 4 is service.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiUser", "apiPassword",
            "channelPartnerID", "paymentmethodInfo", "service")

    /**
     * Shared by the three non-null credential fields; a JSON null read through it comes back as
     * null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiUser")

    private val paymentmethodInfoAdapter: JsonAdapter<PaymentmethodInfo?> =
            moshi.adapter(PaymentmethodInfo::class.java, emptySet(), "paymentmethodInfo")

    private val servicesAdapter: JsonAdapter<MutableList<ServiceRestorePurchase>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceRestorePurchase::class.java), emptySet(), "service")

    @Volatile
    private var constructorRef: Constructor<RestoreGooglePurchaseRequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RestoreGooglePurchaseRequestMessage)"

    override fun toJson(writer: JsonWriter, value: RestoreGooglePurchaseRequestMessage?) {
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

        // Nullable fields are passed to their adapters unchanged, so whether a null is written
        // depends on the writer's serializeNulls setting.
        writer.name("paymentmethodInfo")
        paymentmethodInfoAdapter.toJson(writer, value.paymentmethodInfo)

        writer.name("service")
        servicesAdapter.toJson(writer, value.service)

        writer.endObject()
    }

    /**
     * A repeated key overwrites the earlier value, because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): RestoreGooglePurchaseRequestMessage {
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        var paymentmethodInfo: PaymentmethodInfo? = null
        var services: MutableList<ServiceRestorePurchase>? = null

        // Set bits mark parameters left to their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails with a JsonDataException naming the field; it
                    // does not fall back to the default.
                    apiUser = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiUser", "apiUser", reader)

                    // Clearing bit 0 marks apiUser as supplied; bits 1 and 2 do the same for
                    // apiPassword and channelPartnerID, following parameter positions.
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
                    // paymentmethodInfo and service have no defaults, so they take no mask bit and
                    // stay null when their keys are absent.
                    paymentmethodInfo = paymentmethodInfoAdapter.fromJson(reader)
                }
                4 -> {
                    services = servicesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed as well, so the reader stays lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all three credentials are present only bits 0 to 2 are cleared, giving 0xfffffff8,
        // and the !! cannot fail because each local was assigned a non-null value. With only
        // apiUser present, mask0 is 0xfffffffe. The defaults constructor then receives that mask
        // and uses the defaults for apiPassword and channelPartnerID in place of their null
        // locals. The trailing null fills the marker parameter.
        return if (mask0 == 0xfffffff8.toInt()) {
            RestoreGooglePurchaseRequestMessage(
                    apiUser = apiUser!!,
                    apiPassword = apiPassword!!,
                    channelPartnerID = channelPartnerID!!,
                    paymentmethodInfo = paymentmethodInfo,
                    service = services
            )
        } else {
            (this.constructorRef ?:
                RestoreGooglePurchaseRequestMessage::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, PaymentmethodInfo::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it })
            .newInstance(apiUser, apiPassword, channelPartnerID, paymentmethodInfo, services, mask0,
                    null)
        }
    }

    
}
