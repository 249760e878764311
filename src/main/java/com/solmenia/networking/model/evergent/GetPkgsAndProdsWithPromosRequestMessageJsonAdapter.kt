/*
 * Reads and writes GetPkgsAndProdsWithPromosRequestMessage with Moshi, using the same scheme as
 * GetOAuthAccessTokenv2RequestMessageJsonAdapter. fromJson matches names through options, keeps
 * each value in a local, and clears bit n of mask0 when the property at constructor position n is
 * read. When every defaulted property is present, the constructor is called directly; otherwise
 * the reflective synthetic constructor cached in CONSTRUCTOR supplies defaults for the unread
 * ones. Every property is non-null, so a JSON null for any of them is rejected. toJson writes all
 * seven properties in declaration order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GetPkgsAndProdsWithPromosRequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPkgsAndProdsWithPromosRequestMessage>() {
    /**
     * Indices 0-6 here drive the when branches in fromJson and also equal the constructor
     * parameter positions used for the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "packageItems", "dmaID", "returnPkgAppChannels","returnPackagesHavingProduct",
            "apiUser", "apiPassword", "channelPartnerID",
        )

    /**
     * Built for the parameterized type List<String>, so the list elements are read as strings;
     * only packageItems uses it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,String::class.java),
            emptySet(),
            "packageItems")

    // nonnull String Adapter
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dmaID")

    /**
     * Serves the one Boolean property; its result is null-checked before it goes into the
     * primitive local.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "returnPkgAppChannels")

    @Volatile
    private var CONSTRUCTOR: Constructor<GetPkgsAndProdsWithPromosRequestMessage>? = null

    /**
     * Absent packageItems ends in missingProperty; JSON null for any name ends in unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): GetPkgsAndProdsWithPromosRequestMessage {
        // nullable defaults
        var packageItems: List<String>? = null

        // non-null properties
        var dmaID    :  String? = null
        // A primitive needs a starting value, but this false never becomes the property when the
        // name is absent, because bit 2 stays set and the constructor applies its default of true.
        var returnPkgAppChannels :  Boolean = false
        var returnPackagesHavingProduct: String? = null
        var apiUser                      : String? = null
        var apiPassword                  : String? = null
        var channelPartnerID             : String? = null

        // one bit per defaulted parameter, cleared once the value was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // packageItems clears no bit because it has no default; a missing value is
                    // caught after the loop instead.
                    packageItems = listOfStringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "packageItems",
                            "packageItems",
                            reader,
                        )
                    }
                }
                1 -> {
                    dmaID = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "dmaID",
                            "dmaID",
                            reader
                        )
                    }
                    // Clearing bit 1 records that dmaID was read; a JSON null for it throws above
                    // rather than falling back to "001".
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnPkgAppChannels = booleanAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "returnPkgAppChannels",
                            "returnPkgAppChannels",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    returnPackagesHavingProduct = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "returnPackagesHavingProduct",
                            "returnPackagesHavingProduct",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    apiUser = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "apiUser",
                            "apiUser",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    apiPassword = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "apiPassword",
                            "apiPassword",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    channelPartnerID = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "channelPartnerID",
                            "channelPartnerID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff81 is -1 with bits 1-6 cleared, meaning every defaulted name was present; bit 0
        // stays set because packageItems never clears it. For example, a body holding only
        // packageItems leaves mask0 at -1, goes to the else branch, and gets dmaID "001",
        // returnPkgAppChannels true and the other defaults.
        if (mask0 == 0xffffff81.toInt()) {
            // The casts succeed here because a cleared bit means the local was assigned a non-null
            // value.
            return  GetPkgsAndProdsWithPromosRequestMessage(
                packageItems    = packageItems ?: run {
                    throw Util.missingProperty(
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
            // The parameter types must follow the constructor order, with the Boolean as primitive
            // boolean, followed by the Int mask and the DefaultConstructorMarker class that Kotlin
            // appends for default arguments.
            val localConstructor = CONSTRUCTOR ?: GetPkgsAndProdsWithPromosRequestMessage::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { CONSTRUCTOR = it }
            // Null locals and the placeholder false are passed for absent properties and swapped
            // for defaults wherever the mask bit is set; the final null fills the marker.
            return localConstructor.newInstance(
                packageItems ?: run {
                    throw Util.missingProperty(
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

    override fun toJson(writer: JsonWriter, value: GetPkgsAndProdsWithPromosRequestMessage?) {
        // A null root is refused; call sites that may hold null must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All seven properties are written unconditionally, so default values are always sent
        // explicitly.
        writer.beginObject()
        writer.name("packageItems")
        listOfStringAdapter.toJson(writer,value.packageItems)
        writer.name("dmaID")
        stringAdapter.toJson(writer,value.dmaID)
        writer.name("returnPkgAppChannels")
        booleanAdapter.toJson(writer,value.returnPkgAppChannels)
        writer.name("returnPackagesHavingProduct")
        stringAdapter.toJson(writer,value.returnPackagesHavingProduct)
        writer.name("apiUser")
        stringAdapter.toJson(writer,value.apiUser)
        writer.name("apiPassword")
        stringAdapter.toJson(writer,value.apiPassword)
        writer.name("channelPartnerID")
        stringAdapter.toJson(writer,value.channelPartnerID)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String ="GeneratedJsonAdapter(GetPkgsAndProdsWithPromosRequestMessage)"

}
