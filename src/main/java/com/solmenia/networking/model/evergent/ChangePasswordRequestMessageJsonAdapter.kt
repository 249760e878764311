/*
 * Serializes ChangePasswordRequestMessage to a JSON object with six string keys and parses it
 * back, using one String adapter that rejects JSON null for every key. oldPassword, newPassword
 * and confirmNewpassword are required, so fromJson throws through missingProperty if any of them
 * is absent, in both construction paths. Each credential that is read clears a bit in mask0. The
 * mask then chooses between the primary constructor and a cached reflective defaults constructor.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ChangePasswordRequestMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePasswordRequestMessage>() {
  /**
   * selectName returns a name's index in this list, and that index selects the matching when
   * branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword",
      "newPassword", "confirmNewpassword", "apiUser", "apiPassword",
      "channelPartnerID")

  /**
   * All six properties use this adapter because none of them is nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  @Volatile
  private var constructorRef: Constructor<ChangePasswordRequestMessage>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequestMessage").append(')') }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequestMessage?) {
    // Writing a null value throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("confirmNewpassword")
    stringAdapter.toJson(writer, value_.confirmNewpassword)
    writer.name("apiUser")
    stringAdapter.toJson(writer, value_.apiUser)
    writer.name("apiPassword")
    stringAdapter.toJson(writer, value_.apiPassword)
    writer.name("channelPartnerID")
    stringAdapter.toJson(writer, value_.channelPartnerID)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ChangePasswordRequestMessage {
    var oldPassword: String? = null
    var newPassword: String? = null
    var confirmNewpassword: String? = null
    var apiUser: String? = null
    var apiPassword: String? = null
    var channelPartnerID: String? = null
    // Only bits 3, 4 and 5 (apiUser, apiPassword, channelPartnerID) are ever cleared, and the
    // required passwords leave bits 0 to 2 set.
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
          // The mask does not change here because this property has no default. An explicit null
          // throws at once.
          oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
              "oldPassword", reader)
        }
        1 -> {
          newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
              "newPassword", reader)
        }
        2 -> {
          confirmNewpassword = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("confirmNewpassword", "confirmNewpassword", reader)
        }
        3 -> {
          apiUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUser",
              "apiUser", reader)
          // A missing apiUser leaves bit 3 set, so the defaults constructor supplies its value.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          apiPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiPassword",
              "apiPassword", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          channelPartnerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "channelPartnerID", "channelPartnerID", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with 0x38 (8+16+32) cleared. Example: a body without apiPassword leaves bit
    // 4 set, the mask becomes 0xffffffd7, and the reflective path runs.
    return if (mask0 == 0xffffffc7.toInt()) {
      // All parameters default value, call constructor directly
      ChangePasswordRequestMessage(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader),
        confirmNewpassword = confirmNewpassword ?: throw Util.missingProperty("confirmNewpassword",
            "confirmNewpassword", reader),
        apiUser = apiUser!!,
        apiPassword = apiPassword!!,
        channelPartnerID = channelPartnerID!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChangePasswordRequestMessage> =
          this.constructorRef ?: ChangePasswordRequestMessage::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      // This path repeats the required checks of the direct path before the mask applies defaults
      // to any absent credentials.
      localConstructor.newInstance(
        oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
        newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
        confirmNewpassword ?: throw Util.missingProperty("confirmNewpassword",
            "confirmNewpassword", reader),
        apiUser,
        apiPassword,
        channelPartnerID,
        mask0,
        null)
    }
  }
}
