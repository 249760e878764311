package com.solmenia.networking.model.evergent

import aj.b_2
import java.lang.reflect.Constructor
import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2

/**
 * Reads and writes the request as one JSON object whose keys match the property names.
 */
class GetOAuthAccessTokenv2RequestMessageJsonAdapter(
    moshi: g0_2
) : t_2<GetOAuthAccessTokenv2RequestMessage>() {
    /**
     * The index of each name here is the number matched in b()'s when branches and the bit cleared
     * in mask0, so reordering must move all three together.
     */
    private val options: y_2.a_2 =
        y_2.a_2.a(
            "contactUserName", "contactPassword",
            "sessionExpiryPeriod", "deviceMessage",
            "socialLoginType", "socialLoginID","socialLoginToken","spAccountID","cpCustomerID",
            "apiUser", "apiPassword", "channelPartnerID",
        )

    /**
     * One nullable String adapter serves all nine optional string fields; a JSON null is stored as
     * null.
     */
    private val stringAdapter: t_2<String?> =
        moshi.c(String::class.java, emptySet(), "contactUserName")

    private val deviceMessageAdapter: t_2<DeviceMessage> =
        moshi.c(DeviceMessage::class.java, emptySet(), "deviceMessage")

    /**
     * Reads the same String type, but the branches that use it throw on a JSON null because these
     * three properties are non-null.
     */
    private val nonNullStringAdapter: t_2<String> =
        moshi.c(String::class.java, emptySet(), "apiUser")

    @Volatile
    private var CONSTRUCTOR: Constructor<GetOAuthAccessTokenv2RequestMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetOAuthAccessTokenv2RequestMessage)"

    /**
     * mask0 starts with every bit set. Reading key i clears bit i. Bit 3 is never cleared because
     * deviceMessage has no default.
     */
    override fun b(reader: y_2): GetOAuthAccessTokenv2RequestMessage {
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


        reader.c()
        while (reader.t()) {
            when (reader.j0(options)) {
                0 -> {
                    contactUserName = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contactPassword = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sessionExpiryPeriod = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // An explicit JSON null for deviceMessage throws here instead of being stored.
                3 -> deviceMessage = deviceMessageAdapter.b(reader) ?: run {
                    throw b_2.o(
                        "deviceMessage",
                        "deviceMessage",
                        reader
                    )
                }
                4 -> {
                    socialLoginType = stringAdapter.b(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    socialLoginID = stringAdapter.b(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    socialLoginToken = stringAdapter.b(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    spAccountID = stringAdapter.b(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cpCustomerID = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    apiUser = nonNullStringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "apiUser",
                            "apiUser",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    apiPassword = nonNullStringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "apiPassword",
                            "apiPassword",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    channelPartnerID = nonNullStringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "channelPartnerID",
                            "channelPartnerID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()

        // 0xfffff008 means bits 0-11 are all clear except bit 3, so every defaulted key was
        // present and no default is needed. Example: if apiUser is absent, bit 9 stays set, mask0
        // is 0xfffff208, and the reflective branch runs.
        if (mask0 == 0xfffff008.toInt()) {
            return GetOAuthAccessTokenv2RequestMessage(
                contactUserName,
                contactPassword,
                sessionExpiryPeriod,
                deviceMessage = deviceMessage ?: run {
                    // Reached only when the deviceMessage key never appeared in the object.
                    throw b_2.h(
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
            // Looks up Kotlin's synthetic default-arguments constructor: the twelve properties,
            // then an Int mask and a trailing marker parameter that is passed null.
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
                b_2.c
            ).also { CONSTRUCTOR = it }
            // Unread fields are passed as null, but their set mask bits make the constructor use
            // the declared defaults instead. Bit 3 has no effect because deviceMessage has no
            // default.
            return localConstructor.newInstance(
                contactUserName,
                contactPassword,
                sessionExpiryPeriod,
                deviceMessage ?: run {
                    throw b_2.h(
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

    /**
     * A null value throws. Otherwise all twelve keys are written in declaration order.
     */
    override fun f(writer: c0_2, value: GetOAuthAccessTokenv2RequestMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("contactUserName")
        stringAdapter.f(writer, value.contactUserName)
        writer.x("contactPassword")
        stringAdapter.f(writer, value.contactPassword)
        writer.x("sessionExpiryPeriod")
        stringAdapter.f(writer, value.sessionExpiryPeriod)
        writer.x("deviceMessage")
        deviceMessageAdapter.f(writer, value.deviceMessage)
        writer.x("socialLoginType")
        stringAdapter.f(writer, value.socialLoginType)
        writer.x("socialLoginID")
        stringAdapter.f(writer, value.socialLoginID)
        writer.x("socialLoginToken")
        stringAdapter.f(writer, value.socialLoginToken)
        writer.x("spAccountID")
        stringAdapter.f(writer, value.spAccountID)
        writer.x("cpCustomerID")
        stringAdapter.f(writer, value.cpCustomerID)
        writer.x("apiUser")
        nonNullStringAdapter.f(writer, value.apiUser)
        writer.x("apiPassword")
        nonNullStringAdapter.f(writer, value.apiPassword)
        writer.x("channelPartnerID")
        nonNullStringAdapter.f(writer, value.channelPartnerID)
        writer.m()
    }
}
