/*
 * Converts ServiceRestorePurchase to and from JSON for Moshi. fromJson matches each key by its
 * index in options and keeps a bit mask of which defaulted properties appeared. From that mask it
 * picks either the plain constructor or the defaults constructor. toJson writes all three keys in
 * a fixed order. The reflected defaults constructor is looked up once and cached for later calls.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class ServiceRestorePurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceRestorePurchase>() {
    /**
     * The order here fixes the indices selectName returns below: 0 parentAppServiceId, 1 quantity,
     * 2 serviceType, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentAppServiceId", "quantity",
            "serviceType")

    private val parentAppServiceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "parentAppServiceId")

    /**
     * This non-null String adapter is used for both quantity and serviceType, in both directions.
     */
    private val quantityAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "quantity")

    /**
     * Filled on first use of the defaults path; if two threads race, each just looks up and stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceRestorePurchase>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ServiceRestorePurchase").append(')') }

    override fun fromJson(reader: JsonReader): ServiceRestorePurchase {
        var parentAppServiceId: String? = null
        var quantity: String? = null
        var serviceType: String? = null
        // All bits start set; bit value 2 stands for quantity and 4 for serviceType, and each is
        // cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parentAppServiceId = parentAppServiceIdAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null throws instead of falling back to the default "1".
                    quantity = quantityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    serviceType = quantityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serviceType", "serviceType", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 & ~2 & ~4 = -7, so both defaulted keys were read and the public constructor can be
        // called directly.
        return if (mask0 == -7) {
            ServiceRestorePurchase(
                parentAppServiceId = parentAppServiceId,
                quantity = quantity as String,
                serviceType = serviceType as String
            )
        } else {
            // Any bit still set makes Kotlin's defaults constructor ignore that argument, e.g.
            // mask -3 (serviceType absent) gives serviceType "PACKAGE".
            val localConstructor: Constructor<ServiceRestorePurchase> = this.constructorRef ?:
                ServiceRestorePurchase::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the last parameter, typed Util.DEFAULT_CONSTRUCTOR_MARKER.
            localConstructor.newInstance(
                parentAppServiceId,
                quantity,
                serviceType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceRestorePurchase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentAppServiceId")
        parentAppServiceIdAdapter.toJson(writer, value.parentAppServiceId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.name("serviceType")
        quantityAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }
}
