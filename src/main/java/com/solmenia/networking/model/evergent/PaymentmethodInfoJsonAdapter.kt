/*
 * Maps a JSON object with the keys label, makeAutoPayment and transactionReferenceMsg to and from
 * a PaymentmethodInfo through Moshi. fromJson dispatches each known key to a String, a primitive
 * boolean or a nullable TransactionReferenceMsg adapter. It tracks only the two defaulted fields
 * in a bit mask. When both defaulted fields were read, it calls the constructor directly;
 * otherwise it calls the cached reflective default-argument constructor, so absent keys get
 * "Google Wallet" and true. toJson writes all three fields in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PaymentmethodInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentmethodInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label", "makeAutoPayment", "transactionReferenceMsg"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    /**
     * The primitive boolean class is used because makeAutoPayment is a non-null Boolean with a
     * default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "makeAutoPayment"
    )

    /**
     * transactionReferenceMsg is nullable and has no default, so a JSON null is stored as null and
     * an absent key also leaves null.
     */
    private val nullableTransactionReferenceMsgAdapter: JsonAdapter<TransactionReferenceMsg?> =
        moshi.adapter(
            TransactionReferenceMsg::class.java,
            emptySet(),
            "transactionReferenceMsg"
        )

    @Volatile
    private var constructorRef: Constructor<PaymentmethodInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentmethodInfo"})"

    override fun fromJson(reader: JsonReader): PaymentmethodInfo {
        var label: String? = null
        // This initial false never reaches the object when the key is absent: bit 2 stays set, and
        // the default constructor substitutes the declared true.
        var makeAutoPayment: Boolean? = false
        var transactionReferenceMsg: TransactionReferenceMsg? = null
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "label", "label", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    makeAutoPayment = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "makeAutoPayment", "makeAutoPayment", reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                // This key touches no mask bit because its parameter has no default value to fall
                // back on.
                2 -> transactionReferenceMsg = nullableTransactionReferenceMsgAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives -4. If only label was read, mask0 is -3, so
        // makeAutoPayment takes its default through reflection.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentmethodInfo(
                label = label as String,
                makeAutoPayment = makeAutoPayment as Boolean,
                transactionReferenceMsg = transactionReferenceMsg
            )
        } else {
            // The parameter types must match the data class order exactly, followed by the int
            // mask and the marker, or getDeclaredConstructor fails.
            val localConstructor: Constructor<PaymentmethodInfo> = this.constructorRef
                ?: PaymentmethodInfo::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaPrimitiveType, TransactionReferenceMsg::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                label, makeAutoPayment, transactionReferenceMsg, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentmethodInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("makeAutoPayment")
        booleanAdapter.toJson(writer, value.makeAutoPayment)
        writer.name("transactionReferenceMsg")
        // The nullable adapter lets a null transactionReferenceMsg pass where the non-null
        // adapters above would not.
        nullableTransactionReferenceMsgAdapter.toJson(writer, value.transactionReferenceMsg)
        writer.endObject()
    }
}
