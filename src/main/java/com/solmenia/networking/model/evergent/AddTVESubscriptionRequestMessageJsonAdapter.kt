/*
 * Reads and writes AddTVESubscriptionRequestMessage as a JSON object with the keys encryptedZip,
 * mvpdID, apiUser, apiPassword and channelPartnerID. The two nullable keys go through
 * nullableStringAdapter and are not tracked. The three defaulted credentials go through
 * stringAdapter, which rejects JSON null, and each one that is read clears its bit in mask0. After
 * the object ends, fromJson uses the primary constructor if all three credentials were present,
 * and otherwise uses a cached reflective defaults constructor.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddTVESubscriptionRequestMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddTVESubscriptionRequestMessage>() {
  /**
   * The positions in this list are the indexes that selectName returns for the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedZip",
      "mvpdID", "apiUser", "apiPassword", "channelPartnerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encryptedZip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiUser")

  @Volatile
  private var constructorRef: Constructor<AddTVESubscriptionRequestMessage>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AddTVESubscriptionRequestMessage").append(')') }

  override fun toJson(writer: JsonWriter, value_: AddTVESubscriptionRequestMessage?) {
    // Null input throws, so wrap the adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encryptedZip")
    // Whether a null value is written or its name is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.encryptedZip)
    writer.name("mvpdID")
    nullableStringAdapter.toJson(writer, value_.mvpdID)
    writer.name("apiUser")
    stringAdapter.toJson(writer, value_.apiUser)
    writer.name("apiPassword")
    stringAdapter.toJson(writer, value_.apiPassword)
    writer.name("channelPartnerID")
    stringAdapter.toJson(writer, value_.channelPartnerID)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AddTVESubscriptionRequestMessage {
    var encryptedZip: String? = null
    var mvpdID: String? = null
    var apiUser: String? = null
    var apiPassword: String? = null
    var channelPartnerID: String? = null
    // Bits 2, 3 and 4 stand for apiUser, apiPassword and channelPartnerID, matching their
    // constructor positions. Bits 0 and 1 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The property stays null whether the key is absent or holds JSON null.
          encryptedZip = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          mvpdID = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          apiUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUser",
              "apiUser", reader)
          // An explicit null has already thrown at this point, so a cleared bit always means a
          // real value was read.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          apiPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiPassword",
              "apiPassword", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          channelPartnerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "channelPartnerID", "channelPartnerID", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with 0x1c (4+8+16) cleared, which means all three credentials were read.
    // Example: if channelPartnerID is missing, the mask is 0xfffffff3 and the reflective path
    // supplies its default.
    return if (mask0 == 0xffffffe3.toInt()) {
      // All parameters default value, call constructor directly
      AddTVESubscriptionRequestMessage(
        encryptedZip = encryptedZip,
        mvpdID = mvpdID,
        apiUser = apiUser!!,
        apiPassword = apiPassword!!,
        channelPartnerID = channelPartnerID!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddTVESubscriptionRequestMessage> =
          this.constructorRef ?: AddTVESubscriptionRequestMessage::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        encryptedZip,
        mvpdID,
        apiUser,
        apiPassword,
        channelPartnerID,
        mask0,
        null)
    }
  }
}
