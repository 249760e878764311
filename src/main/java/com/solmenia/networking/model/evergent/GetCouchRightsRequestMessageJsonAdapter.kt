package com.solmenia.networking.model.evergent

import aj.b_2
import java.lang.reflect.Constructor
import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2

class GetCouchRightsRequestMessageJsonAdapter(moshi: g0_2) : t_2<GetCouchRightsRequestMessage>() {
    private val options: y_2.a_2 = y_2.a_2.a("deviceID", "apiUser", "apiPassword", "channelPartnerID")
    private val stringAdapter: t_2<String> = moshi.c(String::class.java, emptySet(), "deviceID")
    @Volatile
    private var constructorRef: Constructor<GetCouchRightsRequestMessage>? = null
    /**
     * A null value throws instead of writing JSON null. All four fields are always written, in
     * this order, defaults included.
     */
    override fun f(writer: c0_2, value: GetCouchRightsRequestMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("deviceID")
        stringAdapter.f(writer, value.deviceID)
        writer.x("apiUser")
        stringAdapter.f(writer, value.apiUser)
        writer.x("apiPassword")
        stringAdapter.f(writer, value.apiPassword)
        writer.x("channelPartnerID")
        stringAdapter.f(writer, value.channelPartnerID)
        writer.m()
    }
    override fun b(reader: y_2): GetCouchRightsRequestMessage {
        reader.c()
        // Bits left set mark fields that were not read, so their defaults apply.
        var mask = -1
        var deviceID: String? = null; var apiUser: String? = null; var apiPassword: String? = null; var chId: String? = null
        while (reader.t()) {
            when (reader.j0(options)) {
                // deviceID clears no mask bit. It has no default, so its presence is checked after
                // the loop instead.
                0 -> deviceID = stringAdapter.b(reader) ?: throw b_2.o("deviceID", "deviceID", reader)
                1 -> {
                    apiUser = stringAdapter.b(reader) ?: throw b_2.o("apiUser", "apiUser", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    apiPassword = stringAdapter.b(reader) ?: throw b_2.o("apiPassword", "apiPassword", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chId = stringAdapter.b(reader) ?: throw b_2.o("channelPartnerID", "channelPartnerID", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()
        // Bit 0 belongs to deviceID and is never cleared. With bits 1–3 cleared the mask is -1 &
        // ~14 = -15, meaning every defaulted field was read. The casts hold because a bit is
        // cleared only after a non-null assignment.
        if (mask == -15) {
            return GetCouchRightsRequestMessage(
                deviceID ?: throw b_2.h("deviceID", "deviceID", reader),
                apiUser as String,
                apiPassword as String,
                chId as String
            )
        }
        // Cached after the first lookup. The Int parameter receives the mask, and each set bit
        // makes that parameter take its default.
        val localConstructor = this.constructorRef ?: GetCouchRightsRequestMessage::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, b_2.c)
            .also { this.constructorRef = it }
        // A missing deviceID throws on this path too, since no default covers it. The nulls passed
        // for unread defaulted fields are not used.
        return localConstructor.newInstance(
            deviceID ?: throw b_2.h("deviceID", "deviceID", reader),
            apiUser,
            apiPassword,
            chId,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }
    override fun toString() = "GeneratedJsonAdapter(GetCouchRightsRequestMessage)"
}
