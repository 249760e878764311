package com.solmenia.networking.model.evergent

import aj.b_2
import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2
import java.lang.reflect.Constructor

class TransactionReferenceMsgJsonAdapter(
    moshi: g0_2
) : t_2<TransactionReferenceMsg>() {
    /**
     * The branch indexes 0 to 3 follow this key order.
     */
    private val options: y_2.a_2 = y_2.a_2.a("version", "billingAddress",
            "txID", "txMsg")

    private val versionAdapter: t_2<String> = moshi.c(String::class.java, emptySet(),
            "version")

    private val billingAddressAdapter: t_2<BillingAddress?> =
            moshi.c(BillingAddress::class.java, emptySet(), "billingAddress")

    private val txIDAdapter: t_2<String?> = moshi.c(String::class.java, emptySet(),
            "txID")

    /**
     * This is looked up once, on the first read that leaves a default unused; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionReferenceMsg>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TransactionReferenceMsg").append(')') }

    override fun b(reader: y_2): TransactionReferenceMsg {
        var version: String? = null
        var billingAddress: BillingAddress? = null
        var txID: String? = null
        var txMsg: String? = null
        // Only bits 1 and 8 ever clear, for version and txMsg; billingAddress and txID have no
        // defaults to track.
        var mask0 = -1
        reader.c()
        while (reader.t()) {
            when (reader.j0(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to "V2".
                    version = versionAdapter.b(reader) ?: throw
                    b_2.o("version", "version", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> billingAddress = billingAddressAdapter.b(reader)
                2 -> txID = txIDAdapter.b(reader)
                3 -> {
                    // txMsg reuses the version String adapter, so an explicit null throws rather
                    // than giving "Success".
                    txMsg = versionAdapter.b(reader) ?: throw b_2.o("txMsg",
                            "txMsg", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()
        // -1 with bits 1 and 8 cleared is -10, so both defaulted fields were read.
        return if (mask0 == -10) {
            TransactionReferenceMsg(
                version = version as String,
                billingAddress = billingAddress,
                txID = txID,
                txMsg = txMsg as String
            )
        } else {
            // Otherwise each field whose bit is still set takes its declared default through the
            // mask-taking constructor.
            val localConstructor: Constructor<TransactionReferenceMsg> = this.constructorRef ?:
                TransactionReferenceMsg::class.java.getDeclaredConstructor(String::class.java,
                BillingAddress::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
            // The trailing null fills the last parameter, typed b_2.c.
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

    /**
     * All four keys are always written in this order, including the nullable ones.
     */
    override fun f(writer: c0_2, value: TransactionReferenceMsg?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("version")
        versionAdapter.f(writer, value.version)
        writer.x("billingAddress")
        billingAddressAdapter.f(writer, value.billingAddress)
        writer.x("txID")
        txIDAdapter.f(writer, value.txID)
        writer.x("txMsg")
        versionAdapter.f(writer, value.txMsg)
        writer.m()
    }
}
