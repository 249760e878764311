package com.solmenia.networking.model.quickplay

import java.lang.reflect.Constructor

import aj.b_2

import yi.c0_2
import yi.g0_2
import yi.t_2
import yi.y_2

/**
 * Required strings reject null, while deviceName, playbackMode and urlParameters may be left out
 * of the JSON.
 */
public class QuickPlayPlayBackURLRequestJsonAdapter(moshi: g0_2) :
    t_2<QuickPlayPlayBackURLRequest>() {
    /**
     * Order matters: each name's index is its case number in b, so inserting a key shifts every
     * later case.
     */
    private val options: y_2.a_2 = y_2.a_2.a("deviceId",
        "deviceName", "contentId", "contentTypeId", "catalogType", "mediaFormat", "drm",
        "delivery", "playbackMode","urlParameters")

    /**
     * One non-null string adapter is shared by all eight required string fields.
     */
    private val stringAdapter: t_2<String> =
        moshi.c(String::class.java, emptySet(), "deviceID")

    private val nullableStringAdapter: t_2<String?> =
        moshi.c(String::class.java, emptySet(), "playbackMode")

    private val urlAdParametersAdapter : t_2<UrlAdParameters?> =
        moshi.c(UrlAdParameters::class.java, emptySet(), "urlParameters")

    /**
     * 51 is only an initial capacity; the built text is 49 characters long.
     */
    override fun toString(): String = buildString(51) {
                append("GeneratedJsonAdapter").append('(').append("QuickPlayPlayBackURLRequest").append(')')
            }

    /**
     * Cached after the first lookup and volatile so other threads see it; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuickPlayPlayBackURLRequest>? = null

    override fun b(reader: y_2): QuickPlayPlayBackURLRequest {
                var deviceID: String? = null
                var deviceName: String? = null
                var contentID: String? = null
                var contentTypeID: String? = null
                var catalogType: String? = null
                var mediaFormat: String? = null
                var drm: String? = null
                var delivery: String? = null
                var playbackMode: String? = null
                var urlParameters : UrlAdParameters? = null
                // All bits set means every defaultable parameter is still unread. Bits 1, 8 and 9
                // match the constructor positions of deviceName, playbackMode and urlParameters.
                var mask = -1
                reader.c()
                while (reader.t()) {
                    when (reader.j0(this.options)) {
                        -1 -> {
                            reader.o0()
                            reader.p0()
                        }
                        0 -> {
                            deviceID = this.stringAdapter.b(reader)
                            // A present but null required value throws here at once; an absent one
                            // throws only after the whole object is read.
                            if (deviceID == null) throw aj.b_2.o("deviceID", "deviceId", reader)
                        }
                        1 -> {
                            deviceName = this.stringAdapter.b(reader)
                            if (deviceName == null) throw aj.b_2.o("deviceName", "deviceName", reader)
                            // The bit is cleared only after a non-null read, so a cleared bit
                            // guarantees deviceName holds a value.
                            mask = mask and 0x00000002.inv()
                        }
                        2 -> {
                            contentID = this.stringAdapter.b(reader)
                            if (contentID == null) throw aj.b_2.o("contentID", "contentId", reader)
                        }
                        3 -> {
                            contentTypeID = this.stringAdapter.b(reader)
                            if (contentTypeID == null) throw aj.b_2.o("contentTypeID", "contentTypeId", reader)
                        }
                        4 -> {
                            catalogType = this.stringAdapter.b(reader)
                            if (catalogType == null) throw aj.b_2.o("catalogType", "catalogType", reader)
                        }
                        5 -> {
                            mediaFormat = this.stringAdapter.b(reader)
                            if (mediaFormat == null) throw aj.b_2.o("mediaFormat", "mediaFormat", reader)
                        }
                        6 -> {
                            drm = this.stringAdapter.b(reader)
                            if (drm == null) throw aj.b_2.o("drm", "drm", reader)
                        }
                        7 -> {
                            delivery = this.stringAdapter.b(reader)
                            if (delivery == null) throw aj.b_2.o("delivery", "delivery", reader)
                        }
                        8 -> {
                            playbackMode = this.nullableStringAdapter.b(reader)
                            // An explicit null still counts as supplied and clears the bit.
                            mask = mask and 0x00000100.inv()
                        }
                        9 -> {
                            urlParameters = this.urlAdParametersAdapter.b(reader)
                            mask = mask and 0x00000200.inv()
                        }

                    }
                }
                reader.i()
                // 0xFFFFFCFD is -1 with 0x2, 0x100 and 0x200 cleared, so all three defaulted
                // fields were read and no default is needed.
                if (mask == 0xFFFFFCFD.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    if(deviceID == null) {
                        throw b_2.h("deviceID", "deviceId", reader)
                    }
                    // This cast cannot fail, because the mask check above proves bit 1 was cleared
                    // by a non-null read.
                    deviceName = deviceName as String

                    if(contentID == null) {
                        throw b_2.h("contentID", "contentId", reader)
                    }
                    if(contentTypeID == null) {
                        throw b_2.h("contentTypeID", "contentTypeId", reader)
                    }

                    if(catalogType == null) {
                        throw b_2.h("catalogType", "catalogType", reader)
                    }
                    if(mediaFormat == null) {
                        throw b_2.h("mediaFormat", "mediaFormat", reader)
                    }
                    if(drm == null) {
                        throw b_2.h("drm", "drm", reader)
                    }
                    if(delivery == null) {
                        throw b_2.h("delivery", "delivery", reader)
                    }

                    return QuickPlayPlayBackURLRequest(
                        deviceID,
                        deviceName,
                        contentID,
                        contentTypeID,
                        catalogType,
                        mediaFormat,
                        drm,
                        delivery,
                        playbackMode,
                        urlParameters
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    val localConstructor: Constructor<QuickPlayPlayBackURLRequest> =
                        this.constructorRef ?: QuickPlayPlayBackURLRequest::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,UrlAdParameters::class.java,
                            Int::class.javaPrimitiveType, aj.b_2.c
                        )
                            .also { this.constructorRef = it }
                    // Set bits tell the constructor which parameters take defaults. With only
                    // deviceName absent, mask is 0xFFFFFCFF, bit 1 stays set, and deviceName
                    // becomes "androidmobile". The lookup above must list the ten field types in
                    // order, then the mask Int and the marker.
                    return localConstructor.newInstance(
                        deviceID ?: throw b_2.h("deviceID", "deviceId", reader),
                        deviceName,
                        contentID ?: throw b_2.h("contentID", "contentId", reader),
                        contentTypeID ?: throw b_2.h("contentTypeID", "contentTypeId", reader),
                        catalogType ?: throw b_2.h("catalogType", "catalogType", reader),
                        mediaFormat ?: throw b_2.h("mediaFormat", "mediaFormat", reader),
                        drm ?: throw b_2.h("drm", "drm", reader),
                        delivery ?: throw b_2.h("delivery", "delivery", reader),
                        playbackMode,
                        urlParameters,
                        mask,                              // defaults mask
                        null                              // DefaultConstructorMarker
                    )
                }
            }

    /**
     * All ten keys are written in options order; null playbackMode and urlParameters are still
     * handed to their adapters rather than skipped.
     */
    override fun f(writer: c0_2, value: QuickPlayPlayBackURLRequest?) {
        if(value==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.c()
            writer.x("deviceId")
            this.stringAdapter.f(writer, value.deviceID)
            writer.x("deviceName")
            this.stringAdapter.f(writer, value.deviceName)
            writer.x("contentId")
            this.stringAdapter.f(writer, value.contentID)
            writer.x("contentTypeId")
            this.stringAdapter.f(writer, value.contentTypeID)
            writer.x("catalogType")
            this.stringAdapter.f(writer, value.catalogType)
            writer.x("mediaFormat")
            this.stringAdapter.f(writer, value.mediaFormat)
            writer.x("drm")
            this.stringAdapter.f(writer, value.drm)
            writer.x("delivery")
            this.stringAdapter.f(writer, value.delivery)
            writer.x("playbackMode")
            this.nullableStringAdapter.f(writer, value.playbackMode)
            writer.x("urlParameters")
            this.urlAdParametersAdapter.f(writer,value.urlParameters)

            writer.m()
        }
    }
}
