package com.solmenia.networking.model.evergent

import aj.b_2
import java.lang.reflect.Constructor
import yi.c0_2
import yi.g0_2
import yi.k0_2
import yi.t_2
import yi.y_2

/**
 * Reads and writes the package request as one JSON object keyed by property name.
 */
class GetPkgsAndProdsWithPromosRequestMessageJsonAdapter(
    moshi: g0_2
) : t_2<GetPkgsAndProdsWithPromosRequestMessage>() {
    private val options: y_2.a_2 =
        y_2.a_2.a(
            "packageItems", "dmaID", "returnPkgAppChannels","returnPackagesHavingProduct",
            "apiUser", "apiPassword", "channelPartnerID",
        )

    /**
     * Built from the parameterized type List<String> so that elements are read as strings.
     */
    private val listOfStringAdapter: t_2<List<String>> =
        moshi.c(
            k0_2.e(List::class.java,String::class.java),
            emptySet(),
            "packageItems")

    // nonnull String Adapter
    private val stringAdapter: t_2<String> =
        moshi.c(String::class.java, emptySet(), "dmaID")

    private val booleanAdapter: t_2<Boolean> =
        moshi.c(Boolean::class.java, emptySet(), "returnPkgAppChannels")

    @Volatile
    private var CONSTRUCTOR: Constructor<GetPkgsAndProdsWithPromosRequestMessage>? = null

    /**
     * Bit i of mask0 is cleared when key i is read. Bit 0 is never cleared because packageItems
     * has no default.
     */
    override fun b(reader: y_2): GetPkgsAndProdsWithPromosRequestMessage {
        // nullable defaults
        var packageItems: List<String>? = null

        // non-null properties
        var dmaID    :  String? = null
        // false is only a placeholder. If the key is absent, bit 2 stays set and the constructor
        // default true is used.
        var returnPkgAppChannels :  Boolean = false
        var returnPackagesHavingProduct: String? = null
        var apiUser                      : String? = null
        var apiPassword                  : String? = null
        var channelPartnerID             : String? = null

        // one bit per defaulted parameter, cleared once the value was read
        var mask0 = -1

        reader.c()
        while (reader.t()) {
            when (reader.j0(options)) {
                0 -> {
                    // Every field here rejects an explicit JSON null. Only a missing key falls
                    // back to a default.
                    packageItems = listOfStringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "packageItems",
                            "packageItems",
                            reader,
                        )
                    }
                }
                1 -> {
                    dmaID = stringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "dmaID",
                            "dmaID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnPkgAppChannels = booleanAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "returnPkgAppChannels",
                            "returnPkgAppChannels",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    returnPackagesHavingProduct = stringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "returnPackagesHavingProduct",
                            "returnPackagesHavingProduct",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    apiUser = stringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "apiUser",
                            "apiUser",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    apiPassword = stringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "apiPassword",
                            "apiPassword",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    channelPartnerID = stringAdapter.b(reader) ?: run {
                        throw b_2.o(
                            "channelPartnerID",
                            "channelPartnerID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.i()

        // 0xffffff81 leaves only bit 0 and bits 7 and up set, meaning keys 1-6 were all read and
        // the plain constructor can be called.
        if (mask0 == 0xffffff81.toInt()) {
            return  GetPkgsAndProdsWithPromosRequestMessage(
                packageItems    = packageItems ?: run {
                    // Thrown when the packageItems key never appeared.
                    throw b_2.h(
                        "packageItems",
                        "packageItems",
                        reader
                    )
                },
                dmaID                      = dmaID as String,
                returnPkgAppChannels       = returnPkgAppChannels,
                returnPackagesHavingProduct = returnPackagesHavingProduct as String,
                apiUser                    = apiUser as String,
                apiPassword                = apiPassword as String,
                channelPartnerID           = channelPartnerID as String,
            )
        } else {
            // The synthetic default-arguments constructor takes the seven properties with the flag
            // as primitive boolean, then the Int mask and a marker parameter that is passed null.
            val localConstructor = CONSTRUCTOR ?: GetPkgsAndProdsWithPromosRequestMessage::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                b_2.c
            ).also { CONSTRUCTOR = it }
            // Example: a body with only packageItems and dmaID gives mask0 0xfffffffd. Bits 2-6
            // stay set, so true, "T" and the three api defaults fill in the null and false
            // placeholders.
            return localConstructor.newInstance(
                packageItems ?: run {
                    throw b_2.h(
                        "packageItems",
                        "packageItems",
                        reader
                    )
                },
                dmaID,
                returnPkgAppChannels,
                returnPackagesHavingProduct,
                apiUser,
                apiPassword,
                channelPartnerID,
                mask0,
                null
            )
        }

    }

    /**
     * A null value throws. Otherwise all seven keys are written, including the defaulted ones.
     */
    override fun f(writer: c0_2, value: GetPkgsAndProdsWithPromosRequestMessage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.x("packageItems")
        listOfStringAdapter.f(writer,value.packageItems)
        writer.x("dmaID")
        stringAdapter.f(writer,value.dmaID)
        writer.x("returnPkgAppChannels")
        booleanAdapter.f(writer,value.returnPkgAppChannels)
        writer.x("returnPackagesHavingProduct")
        stringAdapter.f(writer,value.returnPackagesHavingProduct)
        writer.x("apiUser")
        stringAdapter.f(writer,value.apiUser)
        writer.x("apiPassword")
        stringAdapter.f(writer,value.apiPassword)
        writer.x("channelPartnerID")
        stringAdapter.f(writer,value.channelPartnerID)
        writer.m()
    }

    override fun toString(): String ="GeneratedJsonAdapter(GetPkgsAndProdsWithPromosRequestMessage)"

}
