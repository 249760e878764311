package com.solmenia.networking.model.evergent

import aj.b_2
import java.lang.reflect.Constructor
import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2

class GetFavouritesRequestMessageJsonAdapter(moshi: g0_2) : t_2<GetFavouritesRequestMessage>() {
    private val options: y_2.a_2 = y_2.a_2.a("apiUser", "apiPassword", "channelPartnerID")
    private val stringAdapter: t_2<String> = moshi.c(String::class.java, emptySet(), "apiUser")
    @Volatile
    private var constructorRef: Constructor<GetFavouritesRequestMessage>? = null
    /**
     * A null value throws instead of writing JSON null. All three fields are always written, in
     * this order, even when they hold their defaults.
     */
    override fun f(writer: c0_2, value: GetFavouritesRequestMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("apiUser")
        stringAdapter.f(writer, value.apiUser)
        writer.x("apiPassword")
        stringAdapter.f(writer, value.apiPassword)
        writer.x("channelPartnerID")
        stringAdapter.f(writer, value.channelPartnerID)
        writer.m()
    }
    override fun b(reader: y_2): GetFavouritesRequestMessage {
        reader.c()
        // Bits left set mark fields that were not read, so their defaults apply.
        var mask = -1
        var apiUser: String? = null; var apiPass: String? = null; var chId: String? = null
        while (reader.t()) {
            when (reader.j0(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of falling back to the
                    // default.
                    apiUser = stringAdapter.b(reader) ?: throw b_2.o("apiUser", "apiUser", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    apiPass = stringAdapter.b(reader) ?: throw b_2.o("apiPassword", "apiPassword", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    chId = stringAdapter.b(reader) ?: throw b_2.o("channelPartnerID", "channelPartnerID", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()
        // -1 with bits 0, 1 and 2 cleared is -8, so all three fields were read and the plain
        // constructor suffices. The casts hold because a bit is cleared only after a non-null
        // assignment.
        if (mask == -8) {
            return GetFavouritesRequestMessage(apiUser as String, apiPass as String, chId as String)
        }
        // Looked up once and then cached. Concurrent first calls may each do the lookup and store
        // the result.
        val localConstructor = this.constructorRef ?: GetFavouritesRequestMessage::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, b_2.c)
            .also { this.constructorRef = it }
        // Each set bit in mask makes that parameter take its default, so the nulls passed for
        // unread fields are not used.
        return localConstructor.newInstance(apiUser, apiPass, chId, mask, /* DefaultConstructorMarker */ null)
    }
    override fun toString() = "GeneratedJsonAdapter(GetFavouritesRequestMessage)"
}
