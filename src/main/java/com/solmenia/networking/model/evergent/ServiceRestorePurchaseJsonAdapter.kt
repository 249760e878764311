package com.solmenia.networking.model.evergent

import aj.b_2
import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2
import java.lang.reflect.Constructor

class ServiceRestorePurchaseJsonAdapter(
    moshi: g0_2
) : t_2<ServiceRestorePurchase>() {
    /**
     * The key order here fixes the indexes that j0 returns: 0, 1 and 2 in the branches below.
     */
    private val options: y_2.a_2 = y_2.a_2.a("parentAppServiceId", "quantity",
            "serviceType")

    private val parentAppServiceIdAdapter: t_2<String?> = moshi.c(String::class.java,
            emptySet(), "parentAppServiceId")

    private val quantityAdapter: t_2<String> = moshi.c(String::class.java, emptySet(),
            "quantity")

    /**
     * This is looked up once, on the first read that leaves a default unused; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceRestorePurchase>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ServiceRestorePurchase").append(')') }

    override fun b(reader: y_2): ServiceRestorePurchase {
        var parentAppServiceId: String? = null
        var quantity: String? = null
        var serviceType: String? = null
        // All bits start set; clearing bit 2 or 4 records that quantity or serviceType came from
        // the JSON.
        var mask0 = -1
        reader.c()
        while (reader.t()) {
            when (reader.j0(options)) {
                0 -> parentAppServiceId = parentAppServiceIdAdapter.b(reader)
                1 -> {
                    // An explicit JSON null throws here instead of falling back to "1".
                    quantity = quantityAdapter.b(reader) ?: throw
                    b_2.o("quantity", "quantity", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // serviceType shares the non-null String adapter built for quantity.
                    serviceType = quantityAdapter.b(reader) ?: throw
                    b_2.o("serviceType", "serviceType", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()
        // -1 with bits 2 and 4 cleared is -7, so every defaulted field was read and the plain
        // constructor can be used.
        return if (mask0 == -7) {
            ServiceRestorePurchase(
                parentAppServiceId = parentAppServiceId,
                quantity = quantity as String,
                serviceType = serviceType as String
            )
        } else {
            // Otherwise each field whose bit is still set takes its declared default through the
            // mask-taking constructor.
            val localConstructor: Constructor<ServiceRestorePurchase> = this.constructorRef ?:
                ServiceRestorePurchase::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                b_2.c).also { this.constructorRef = it }
            // The trailing null fills the last parameter, typed b_2.c.
            localConstructor.newInstance(
                parentAppServiceId,
                quantity,
                serviceType,
                mask0,
                null
            )
        }
    }

    /**
     * All three keys are always written in this order.
     */
    override fun f(writer: c0_2, value: ServiceRestorePurchase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.x("parentAppServiceId")
        parentAppServiceIdAdapter.f(writer, value.parentAppServiceId)
        writer.x("quantity")
        quantityAdapter.f(writer, value.quantity)
        writer.x("serviceType")
        quantityAdapter.f(writer, value.serviceType)
        writer.m()
    }
}
