/*
 * Reads and writes TransactionReferenceMsgX JSON for Moshi. fromJson dispatches each key by its
 * index in options and uses a bit mask to track whether version and txMsg were supplied. From that
 * mask it chooses the direct constructor or the reflected defaults constructor. toJson emits
 * version, billingAddress, txID and txMsg in that order. The reflected constructor is resolved
 * once and kept in a field shared across calls.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class TransactionReferenceMsgXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionReferenceMsgX>() {
    /**
     * selectName returns 0 to 3 in this order, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "billingAddress",
            "txID", "txMsg")

    private val versionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    /**
     * Nullable, so a missing or null billingAddress stays null and no default applies.
     */
    private val billingAddressAdapter: JsonAdapter<BillingAddress?> =
            moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    private val txIDAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "txID")

    /**
     * Cached after the first lookup; a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionReferenceMsgX>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TransactionReferenceMsgX").append(')') }

    override fun fromJson(reader: JsonReader): TransactionReferenceMsgX {
        var version: String? = null
        var billingAddress: BillingAddress? = null
        var txID: String? = null
        var txMsg: String? = null
        // -1 sets every bit; reading version clears value 1 and reading txMsg clears value 8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = versionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> billingAddress = billingAddressAdapter.fromJson(reader)
                2 -> txID = txIDAdapter.fromJson(reader)
                3 -> {
                    // A null txMsg in the JSON throws; the "Success" default applies only when the
                    // key is missing.
                    txMsg = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("txMsg",
                            "txMsg", reader)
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
        // Equals -10 only when both version and txMsg were read, so no default is needed.
        return if (mask0 == -10) {
            TransactionReferenceMsgX(
                version = version as String,
                billingAddress = billingAddress,
                txID = txID,
                txMsg = txMsg as String
            )
        } else {
            // Example: if neither defaulted key is present the mask stays -1, and the defaults
            // constructor fills in version "V2" and txMsg "Success".
            val localConstructor: Constructor<TransactionReferenceMsgX> = constructorRef ?:
                TransactionReferenceMsgX::class.java.getDeclaredConstructor(String::class.java,
                BillingAddress::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            // The trailing null fills the last parameter, typed Util.DEFAULT_CONSTRUCTOR_MARKER.
            localConstructor.newInstance(
                version,
                billingAddress,
                txID,
                txMsg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionReferenceMsgX?) {
        // Null is refused here; wrap this adapter with nullSafe() to write a null value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("txID")
        txIDAdapter.toJson(writer, value.txID)
        writer.name("txMsg")
        versionAdapter.toJson(writer, value.txMsg)
        writer.endObject()
    }
}
