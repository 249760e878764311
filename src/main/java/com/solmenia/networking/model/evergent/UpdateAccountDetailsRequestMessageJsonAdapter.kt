/*
 * Converts UpdateAccountDetailsRequestMessage to and from a JSON object with Moshi. fromJson
 * matches each key against a fixed name table and reads its value through one of two delegate
 * adapters. It records in a bitmask which of apiUser, apiPassword and channelPartnerID were seen.
 * It then calls the primary constructor or a cached reflective one that fills in defaults. toJson
 * writes the four properties in a fixed order.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateAccountDetailsRequestMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAccountDetailsRequestMessage>() {
  /**
   * selectName returns the index of the matching name in this table, so the order of these strings
   * must match the branch numbers in fromJson; a name that is not in the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiUser", "apiPassword",
      "channelPartnerID", "parameterMesgs")

  /**
   * Set on the first reflective construction and reused after that; two threads may both look it
   * up, and each stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateAccountDetailsRequestMessage>? = null

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiUser")

  private val nullableParameterMesgListAdapter: JsonAdapter<List<ParameterMesg>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ParameterMesg::class.java), emptySet(), "parameterMesgs")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateAccountDetailsRequestMessage)"

  override fun fromJson(reader: JsonReader): UpdateAccountDetailsRequestMessage {
    var apiUser: String? = null
    var apiPassword: String? = null
    var channelPartnerID: String? = null
    var parameterMesgs: List<ParameterMesg>? = null
    // All bits start set; reading apiUser, apiPassword or channelPartnerID clears bit 0, 1 or 2,
    // and parameterMesgs leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this key fails with the exception built by
          // Util.missingProperty instead of falling back to a default.
          apiUser = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("apiUser",
              "apiUser", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          apiPassword = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("apiPassword",
              "apiPassword", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          channelPartnerID = stringAdapter.fromJson(reader) ?:
              throw Util.missingProperty("channelPartnerID", "channelPartnerID", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parameterMesgs = nullableParameterMesgListAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only apiUser and apiPassword present, mask0 is -1 with bits 0 and 1 cleared,
    // which is 0xfffffffc; that differs from 0xfffffff8, so the reflective branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values were present, use the primary constructor.
      UpdateAccountDetailsRequestMessage(
        apiUser = apiUser as String,
        apiPassword = apiPassword as String,
        channelPartnerID = channelPartnerID as String,
        parameterMesgs = parameterMesgs,
        )
    } else {
      // Reflectively invoke the synthetic constructor so missing parameters get their defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          UpdateAccountDetailsRequestMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
              }
      // The default-argument constructor treats each set bit in mask0 as a request for that
      // parameter's default, so null locals for absent keys are ignored; the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
           apiUser, apiPassword,channelPartnerID, parameterMesgs, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountDetailsRequestMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiUser")
    stringAdapter.toJson(writer, value.apiUser)
    writer.name("apiPassword")
    stringAdapter.toJson(writer, value.apiPassword)
    writer.name("channelPartnerID")
    stringAdapter.toJson(writer, value.channelPartnerID)
    writer.name("parameterMesgs")
    nullableParameterMesgListAdapter.toJson(writer, value.parameterMesgs)
    writer.endObject()
  }
}
