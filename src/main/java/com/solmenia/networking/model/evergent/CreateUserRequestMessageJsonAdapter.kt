/*
 * Reads and writes CreateUserRequestMessage as a JSON object through Moshi. fromJson walks the
 * keys once, matching each against options by index and storing its value in a local. When that
 * property has a Kotlin default, it also clears the property's bit in mask0. After the object
 * closes, the mask picks the build path: the ordinary constructor when every defaulted key was
 * seen, otherwise Kotlin's default-arguments constructor. That constructor is found by reflection,
 * cached in constructorRef and given the mask so it fills in the missing values. toJson writes all
 * 23 keys in declaration order with the same per-type adapters.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateUserRequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserRequestMessage>() {
    /**
     * selectName returns a name's position in this list. Both the when branches in fromJson and
     * the bit cleared for each property (bit n for position n) depend on that position, so the
     * order must match the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerUsername",
        "customerPassword",
        "nickName",
        "firstName",
        "lastName",
        "email",
        "dateOfBirth",
        "gender",
        "isGenerateJWT",
        "deviceMessage",
        "socialLoginType",
        "socialLoginID",
        "socialLoginToken",
        "apiUser",
        "apiPassword",
        "channelPartnerID",
        "spAccountID",
        "cpCustomerID",
        "fullName",
        "country",
        "phone",
        "postalCode",
        "promoCodeToApply")

    /**
     * Nullable String adapter shared by every nullable String property, so a JSON null is stored
     * as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "customerUsername")

    /**
     * Used only for isGenerateJWT; a null it returns becomes an unexpectedNull error, because the
     * property is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isGenerateJWT")

    /**
     * Delegates the nested deviceMessage object to whatever adapter Moshi provides for
     * DeviceMessage.
     */
    private val deviceMessageAdapter: JsonAdapter<DeviceMessage> =
        moshi.adapter(DeviceMessage::class.java, emptySet(), "deviceMessage")

    @Volatile
    private var constructorRef: Constructor<CreateUserRequestMessage>? = null

    /**
     * Used for apiUser, apiPassword and channelPartnerID, whose types are non-null, so a JSON null
     * for any of them throws instead of leaving the default in place.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "apiUser")

    override fun toString(): String = "GeneratedJsonAdapter(CreateUserRequestMessage)"

    /**
     * Example: an object with only gender, deviceMessage, email and isGenerateJWT=false clears
     * 0x20 and 0x100, leaving mask0 at 0xFFFFFEDF. That differs from 0xff800280, so the
     * default-arguments constructor keeps the given email and false, sets customerUsername to null
     * and gives apiUser its declared default.
     */
    override fun fromJson(reader: JsonReader): CreateUserRequestMessage? {
        reader.beginObject()

        var customerUsername: String? = null
        var customerPassword: String? = null
        var nickName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var dateOfBirth: String? = null
        var gender: String? = null
        // The false start value survives only when the key was read. Otherwise bit 0x100 stays set
        // and the constructor replaces it with the default true.
        var isGenerateJWT: Boolean = false
        // Stays null until read; if the key never appears, construction throws missingProperty
        // rather than building an object without a device.
        var deviceMessage: DeviceMessage? = null
        var socialLoginType: String? = null
        var socialLoginID: String? = null
        var socialLoginToken: String? = null
        // Nullable locals let absence be represented: a missing credential stays null here and is
        // replaced by its default, because its mask bit is still set.
        var apiUser: String? = null
        var apiPassword: String? = null
        var channelPartnerID: String? = null
        var spAccountID: String? = null
        var cpCustomerID: String? = null
        var fullName: String? = null
        var country: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var promoCodeToApply: String? = null
        // All 32 bits set means every defaulted property is still missing.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns -1 for a key not in options. A repeated key is read again, and its later
            // value wins.
            when (reader.selectName(options)) {
                0 -> customerUsername = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x1.inv() }
                1 -> customerPassword = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x2.inv() }
                2 -> nickName = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x4.inv() }
                3 -> firstName = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x8.inv() }
                4 -> lastName = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x10.inv() }
                5 -> email = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x20.inv() }
                6 -> dateOfBirth = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x40.inv() }
                // gender has no default, so reading it clears no bit; an absent gender and an
                // explicit null both end up as null.
                7 -> gender = stringAdapter.fromJson(reader)
                8 -> isGenerateJWT = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isGenerateJWT", "isGenerateJWT", reader))
                    .also { mask0 = mask0 and 0x100.inv() }
                // deviceMessage is required, so it clears no bit, and an explicit null fails at
                // once.
                9 -> deviceMessage = deviceMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceMessage", "deviceMessage", reader)
                10 -> socialLoginType = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x400.inv() }
                11 -> socialLoginID = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x800.inv() }
                12 -> socialLoginToken = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x1000.inv() }
                13 -> apiUser = (nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiUser", "apiUser", reader))
                    .also { mask0 = mask0 and 0x2000.inv() }
                14 -> apiPassword = (nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiPassword", "apiPassword", reader))
                    .also { mask0 = mask0 and 0x4000.inv() }
                15 -> channelPartnerID = (nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelPartnerID", "channelPartnerID", reader))
                    .also { mask0 = mask0 and 0x8000.inv() }
                16 -> spAccountID = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x10000.inv() }
                17 -> cpCustomerID = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x20000.inv() }
                18 -> fullName = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x40000.inv() }
                19 -> country = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x80000.inv() }
                20 -> phone = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x100000.inv() }
                21 -> postalCode = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x200000.inv() }
                22 -> promoCodeToApply = stringAdapter.fromJson(reader).also { mask0 = mask0 and 0x400000.inv() }
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader is left at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present in the JSON
        if (mask0 == 0xff800280.toInt()) {

            // Bits 7 (gender, 0x80) and 9 (deviceMessage, 0x200) are never cleared, and bits 23–31
            // are unused. So 0xff800280 means all 21 defaulted keys arrived, the plain constructor
            // suffices and the casts cannot fail.
            return CreateUserRequestMessage(
                customerUsername,
                customerPassword,
                nickName,
                firstName,
                lastName,
                email,
                dateOfBirth,
                gender,
                isGenerateJWT,
                deviceMessage ?: throw Util.missingProperty("deviceMessage", "deviceMessage", reader),
                socialLoginType,
                socialLoginID,
                socialLoginToken,
                apiUser as String,
                apiPassword as String,
                channelPartnerID as String,
                spAccountID,
                cpCustomerID,
                fullName,
                country,
                phone,
                postalCode,
                promoCodeToApply
            )
        }

        // Kotlin's default-arguments constructor takes every property, then one Int bitmask and a
        // marker parameter. One Int is enough because 23 properties fit in 32 bits. The lookup
        // runs only while constructorRef is still empty.
        @Suppress
        val localConstructor: Constructor<CreateUserRequestMessage> = this.constructorRef
            ?: CreateUserRequestMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                DeviceMessage::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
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
            ).also { this.constructorRef = it }
        // For each parameter with a default, a set bit in mask0 makes the constructor use the
        // default instead of the passed value. The bits left set for gender, deviceMessage and the
        // high unused positions have no effect, because those have no defaults. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            customerUsername,
            customerPassword,
            nickName,
            firstName,
            lastName,
            email,
            dateOfBirth,
            gender,
            isGenerateJWT,
            deviceMessage ?: throw Util.missingProperty("deviceMessage", "deviceMessage", reader),
            socialLoginType,
            socialLoginID,
            socialLoginToken,
            apiUser,
            apiPassword,
            channelPartnerID,
            spAccountID,
            cpCustomerID,
            fullName,
            country,
            phone,
            postalCode,
            promoCodeToApply,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe() is
     * the way to accept nulls.
     */
    override fun toJson(writer: JsonWriter, value_: CreateUserRequestMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, whether or not it still holds its default, in the same order
        // as options.
        writer.beginObject()
        writer.name("customerUsername")
        stringAdapter.toJson(writer, value_ .customerUsername)
        writer.name("customerPassword")
        stringAdapter.toJson(writer, value_ .customerPassword)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_ .nickName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_ .firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_ .lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_ .email)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_ .dateOfBirth)
        writer.name("gender")
        stringAdapter.toJson(writer, value_ .gender)
        writer.name("isGenerateJWT")
        booleanAdapter.toJson(writer, value_ .isGenerateJWT)
        writer.name("deviceMessage")
        deviceMessageAdapter.toJson(writer, value_ .deviceMessage)
        writer.name("socialLoginType")
        stringAdapter.toJson(writer, value_ .socialLoginType)
        writer.name("socialLoginID")
        stringAdapter.toJson(writer, value_ .socialLoginID)
        writer.name("socialLoginToken")
        stringAdapter.toJson(writer, value_ .socialLoginToken)
        writer.name("apiUser")
        // The three credential fields go through the non-null adapter, matching their non-null
        // types.
        nonNullStringAdapter.toJson(writer, value_ .apiUser)
        writer.name("apiPassword")
        nonNullStringAdapter.toJson(writer, value_ .apiPassword)
        writer.name("channelPartnerID")
        nonNullStringAdapter.toJson(writer, value_ .channelPartnerID)
        writer.name("spAccountID")
        stringAdapter.toJson(writer, value_ .spAccountID)
        writer.name("cpCustomerID")
        stringAdapter.toJson(writer, value_ .cpCustomerID)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_ .fullName)
        writer.name("country")
        stringAdapter.toJson(writer, value_ .country)
        writer.name("phone")
        stringAdapter.toJson(writer, value_ .phone)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_ .postalCode)
        writer.name("promoCodeToApply")
        stringAdapter.toJson(writer, value_ .promoCodeToApply)
        writer.endObject()
    }
}
