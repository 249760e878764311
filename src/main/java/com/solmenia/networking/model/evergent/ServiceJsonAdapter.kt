/*
 * Converts Service to and from a JSON object with Moshi. Only quantity and serviceType have
 * defaults, so only they take mask bits in fromJson. Their bits are 2 and 3 because those are
 * their parameter positions. A complete read calls the primary constructor; a read that misses
 * either of them uses the reflected defaults constructor, cached in constructorRef.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "SpellCheckingInspection", "LocalVariableNamingConvention", "RedundantExplicitType", "PrivatePropertyName", "unused", "UNREACHABLE_CODE", "NAME_SHADOWING")
class ServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Service>() {
    /**
     * selectName indices follow this order, so fromJson's branches 0 to 3 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appServiceId", "serviceId",
            "quantity", "serviceType")

    /**
     * Shared by appServiceId and serviceId, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "appServiceId")

    /**
     * Used for quantity and serviceType; a null it returns makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "quantity")

    @Volatile
    private var constructorRef: Constructor<Service>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Service)"

    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appServiceId")
        nullableStringAdapter.toJson(writer, value.appServiceId)

        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)

        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)

        writer.name("serviceType")
        stringAdapter.toJson(writer, value.serviceType)

        writer.endObject()
    }

    /**
     * A repeated key overwrites the earlier value; there is no duplicate check.
     */
    override fun fromJson(reader: JsonReader): Service {
        var appServiceId: String? = null
        var serviceId: String? = null
        var quantity: String? = null
        var serviceType: String? = null

        // Set bits mark parameters left to their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither id has a default, so neither takes a mask bit; an absent key leaves it
                // null.
                0 -> appServiceId = nullableStringAdapter.fromJson(reader)
                1 -> serviceId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null quantity throws a JsonDataException instead of falling back to
                    // "1".
                    quantity = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("quantity", "quantity", reader)

                    // Bit 2, not bit 0, because the mask bit follows the parameter position and
                    // quantity is the third parameter.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    serviceType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("serviceType", "serviceType", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with its name, so the reader stays on key
                    // boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 2 and 3 gives 0xfffffff3, so both defaulted fields were read and the !!
        // cannot fail. A body with only serviceId leaves mask0 at -1, and the defaults constructor
        // supplies "1" and "PACKAGE".
        return if (mask0 == 0xfffffff3.toInt()) {
            Service(
                    appServiceId = appServiceId,
                    serviceId = serviceId,
                    quantity = quantity!!,
                    serviceType = serviceType!!
            )
        } else {
            (this.constructorRef ?: Service::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            .newInstance(appServiceId, serviceId, quantity, serviceType, mask0, null)
        }
    }

    
}
