/*
 * Converts AddSubscriptionRequest to and from a JSON object with the keys apiUser, apiPassword,
 * channelPartnerID, paymentmethodInfo, rateType and service. Each value goes through an adapter
 * taken from the Moshi instance at construction. toJson writes the keys in a fixed order. fromJson
 * accepts the keys in any order and records in a bit mask which of four string properties it read.
 * It then calls either the primary constructor or a cached reflective defaults constructor, which
 * fills in the properties that were absent.
 */
package com.solmenia.networking.model.evergent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddSubscriptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddSubscriptionRequest>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson are
   * numbered to match, so the order must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiUser",
      "apiPassword", "channelPartnerID", "paymentmethodInfo", "rateType", "service")

  /**
   * This adapter is shared by apiUser, apiPassword, channelPartnerID and rateType, and it rejects
   * JSON null for all of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiUser")

  private val paymentmethodInfoAdapter: JsonAdapter<PaymentmethodInfo?> =
      moshi.adapter(PaymentmethodInfo::class.java, emptySet(), "paymentmethodInfo")

  private val serviceListAdapter: JsonAdapter<List<Service>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Service::class.java), emptySet(),
      "service")

  @Volatile
  private var constructorRef: Constructor<AddSubscriptionRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddSubscriptionRequest").append(')') }

  override fun toJson(writer: JsonWriter, value_: AddSubscriptionRequest?) {
    // A null value throws instead of writing JSON null, so callers that need null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiUser")
    stringAdapter.toJson(writer, value_.apiUser)
    writer.name("apiPassword")
    stringAdapter.toJson(writer, value_.apiPassword)
    writer.name("channelPartnerID")
    stringAdapter.toJson(writer, value_.channelPartnerID)
    writer.name("paymentmethodInfo")
    paymentmethodInfoAdapter.toJson(writer, value_.paymentmethodInfo)
    writer.name("rateType")
    stringAdapter.toJson(writer, value_.rateType)
    writer.name("service")
    serviceListAdapter.toJson(writer, value_.service)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AddSubscriptionRequest {
    var apiUser: String? = null
    var apiPassword: String? = null
    var channelPartnerID: String? = null
    var paymentmethodInfo: PaymentmethodInfo? = null
    var rateType: String? = null
    var service: List<Service>? = null
    // The mask starts with all bits set, and each defaulted property that is read clears its bit.
    // A bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The reader must skip the value as well as the name so it moves past the whole value,
          // including any nested object or array.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws through unexpectedNull rather than falling back to the
          // default.
          apiUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUser",
              "apiUser", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          apiPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiPassword",
              "apiPassword", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          channelPartnerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "channelPartnerID", "channelPartnerID", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // This property is not tracked in the mask, so when it is absent it stays null and is
          // passed as null.
          paymentmethodInfo = paymentmethodInfoAdapter.fromJson(reader)
        }
        4 -> {
          rateType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateType",
              "rateType", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          service = serviceListAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe8 is -1 with 0x17 (1+2+4+16) cleared, which means all four defaulted strings were
    // read, so the !! casts hold. Example: if rateType is missing, bit 4 stays set, the mask is
    // 0xfffffff8, and the else branch runs.
    return if (mask0 == 0xffffffe8.toInt()) {
      // All parameters default value, call constructor directly
      AddSubscriptionRequest(
        apiUser = apiUser!!,
        apiPassword = apiPassword!!,
        channelPartnerID = channelPartnerID!!,
        paymentmethodInfo = paymentmethodInfo,
        rateType = rateType!!,
        service = service)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddSubscriptionRequest> =
          this.constructorRef ?: AddSubscriptionRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          PaymentmethodInfo::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      // Absent strings are passed as null and replaced by defaults wherever their mask bit is set.
      // The final null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
        apiUser,
        apiPassword,
        channelPartnerID,
        paymentmethodInfo,
        rateType,
        service,
        mask0,
        null)
    }
  }
}
