/*
 * Converts QuickPlayPlayBackURLRequest to and from JSON with Moshi. fromJson matches each key by
 * its index in options and stores the value in a local. An int mask records which of the three
 * defaulted properties appeared. After the object closes, it checks the required strings and
 * builds the result in one of two ways: with the primary constructor when all three defaulted keys
 * were present, or otherwise with the Kotlin synthetic defaults constructor, found by reflection
 * and cached in constructorRef. toJson writes all ten keys in a fixed order using the same field
 * adapters.
 */
package com.solmenia.networking.model.quickplay

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Values for a single parse live in fromJson locals; constructorRef is the only field that changes
 * after construction.
 */
public class QuickPlayPlayBackURLRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickPlayPlayBackURLRequest>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the 0–9
     * branches in fromJson and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
        "deviceName", "contentId", "contentTypeId", "catalogType", "mediaFormat", "drm",
        "delivery", "playbackMode","urlParameters")

    /**
     * One instance serves deviceName and the seven other required String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceID")

    /**
     * Used only for playbackMode, which may be absent or explicitly null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "playbackMode")

    /**
     * Used only for urlParameters, which is nullable and defaults to null.
     */
    private val urlAdParametersAdapter : JsonAdapter<UrlAdParameters?> =
        moshi.adapter(UrlAdParameters::class.java, emptySet(), "urlParameters")

    override fun toString(): String = buildString(51) {
                append("GeneratedJsonAdapter").append('(').append("QuickPlayPlayBackURLRequest").append(')')
            }

    /**
     * Filled lazily on the first parse that lacks a defaulted key. Volatile makes the cached
     * reference visible to other threads. Concurrent first calls may each look it up, and the
     * lookups yield the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuickPlayPlayBackURLRequest>? = null

    /**
     * A repeated key overwrites the earlier value. A required key given as JSON null throws at
     * once with unexpectedNull, naming both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): QuickPlayPlayBackURLRequest {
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
                // All bits start set, meaning "use the default". A bit is cleared when its
                // parameter's key is read. Bit positions follow parameter positions: 1 for
                // deviceName (0x2), 8 for playbackMode (0x100), 9 for urlParameters (0x200).
                var mask = -1
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(this.options)) {
                        -1 -> {
                            // Unknown keys are consumed, name and value, so the reader stays
                            // aligned for the next key.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            deviceID = this.stringAdapter.fromJson(reader)
                            if (deviceID == null) throw com.squareup.moshi.internal.Util.unexpectedNull("deviceID", "deviceId", reader)
                        }
                        1 -> {
                            deviceName = this.stringAdapter.fromJson(reader)
                            if (deviceName == null) throw com.squareup.moshi.internal.Util.unexpectedNull("deviceName", "deviceName", reader)
                            // Cleared only after the null check passes, so a cleared bit 1
                            // guarantees deviceName is non-null.
                            mask = mask and 0x00000002.inv()
                        }
                        2 -> {
                            contentID = this.stringAdapter.fromJson(reader)
                            if (contentID == null) throw com.squareup.moshi.internal.Util.unexpectedNull("contentID", "contentId", reader)
                        }
                        3 -> {
                            contentTypeID = this.stringAdapter.fromJson(reader)
                            if (contentTypeID == null) throw com.squareup.moshi.internal.Util.unexpectedNull("contentTypeID", "contentTypeId", reader)
                        }
                        4 -> {
                            catalogType = this.stringAdapter.fromJson(reader)
                            if (catalogType == null) throw com.squareup.moshi.internal.Util.unexpectedNull("catalogType", "catalogType", reader)
                        }
                        5 -> {
                            mediaFormat = this.stringAdapter.fromJson(reader)
                            if (mediaFormat == null) throw com.squareup.moshi.internal.Util.unexpectedNull("mediaFormat", "mediaFormat", reader)
                        }
                        6 -> {
                            drm = this.stringAdapter.fromJson(reader)
                            if (drm == null) throw com.squareup.moshi.internal.Util.unexpectedNull("drm", "drm", reader)
                        }
                        7 -> {
                            delivery = this.stringAdapter.fromJson(reader)
                            if (delivery == null) throw com.squareup.moshi.internal.Util.unexpectedNull("delivery", "delivery", reader)
                        }
                        8 -> {
                            playbackMode = this.nullableStringAdapter.fromJson(reader)
                            // Cleared even when the value is JSON null, so an explicit null is
                            // passed through instead of the default.
                            mask = mask and 0x00000100.inv()
                        }
                        9 -> {
                            urlParameters = this.urlAdParametersAdapter.fromJson(reader)
                            mask = mask and 0x00000200.inv()
                        }

                    }
                }
                reader.endObject()
                // -1 with bits 1, 8 and 9 cleared: 0xFFFFFFFF → 0xFFFFFFFD → 0xFFFFFEFD →
                // 0xFFFFFCFD. Equality means all three defaulted keys were present. Any other
                // value takes the reflective path.
                if (mask == 0xFFFFFCFD.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    if(deviceID == null) {
                        throw Util.missingProperty("deviceID", "deviceId", reader)
                    }
                    // The mask check guarantees bit 1 was cleared, which only happens after a
                    // non-null deviceName was read, so this cast cannot fail.
                    deviceName = deviceName as String

                    if(contentID == null) {
                        throw Util.missingProperty("contentID", "contentId", reader)
                    }
                    if(contentTypeID == null) {
                        throw Util.missingProperty("contentTypeID", "contentTypeId", reader)
                    }

                    if(catalogType == null) {
                        throw Util.missingProperty("catalogType", "catalogType", reader)
                    }
                    if(mediaFormat == null) {
                        throw Util.missingProperty("mediaFormat", "mediaFormat", reader)
                    }
                    if(drm == null) {
                        throw Util.missingProperty("drm", "drm", reader)
                    }
                    if(delivery == null) {
                        throw Util.missingProperty("delivery", "delivery", reader)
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
                            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also { this.constructorRef = it }
                    // Missing required keys still throw here. Set mask bits tell the synthetic
                    // constructor which arguments to replace with defaults. For example, JSON
                    // without deviceName leaves mask 0xFFFFFCFF, so the null passed for deviceName
                    // becomes "androidmobile".
                    return localConstructor.newInstance(
                        deviceID ?: throw Util.missingProperty("deviceID", "deviceId", reader),
                        deviceName,
                        contentID ?: throw Util.missingProperty("contentID", "contentId", reader),
                        contentTypeID ?: throw Util.missingProperty("contentTypeID", "contentTypeId", reader),
                        catalogType ?: throw Util.missingProperty("catalogType", "catalogType", reader),
                        mediaFormat ?: throw Util.missingProperty("mediaFormat", "mediaFormat", reader),
                        drm ?: throw Util.missingProperty("drm", "drm", reader),
                        delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
                        playbackMode,
                        urlParameters,
                        mask,                              // defaults mask
                        null                              // DefaultConstructorMarker
                    )
                }
            }

    override fun toJson(writer: JsonWriter, value: QuickPlayPlayBackURLRequest?) {
        // A null value is rejected rather than written as JSON null; callers needing nulls must
        // wrap this adapter with nullSafe().
        if(value==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            // Every key name is written each time, in the same order as options, including
            // playbackMode and urlParameters when they are null.
            writer.beginObject()
            writer.name("deviceId")
            this.stringAdapter.toJson(writer, value.deviceID)
            writer.name("deviceName")
            this.stringAdapter.toJson(writer, value.deviceName)
            writer.name("contentId")
            this.stringAdapter.toJson(writer, value.contentID)
            writer.name("contentTypeId")
            this.stringAdapter.toJson(writer, value.contentTypeID)
            writer.name("catalogType")
            this.stringAdapter.toJson(writer, value.catalogType)
            writer.name("mediaFormat")
            this.stringAdapter.toJson(writer, value.mediaFormat)
            writer.name("drm")
            this.stringAdapter.toJson(writer, value.drm)
            writer.name("delivery")
            this.stringAdapter.toJson(writer, value.delivery)
            writer.name("playbackMode")
            this.nullableStringAdapter.toJson(writer, value.playbackMode)
            writer.name("urlParameters")
            this.urlAdParametersAdapter.toJson(writer,value.urlParameters)

            writer.endObject()
        }
    }
}
